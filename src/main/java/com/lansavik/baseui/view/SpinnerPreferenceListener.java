/*
 * Spinner item listener tied to a SpinnerPreference. On item click it only logs the clicked view's
 * id, and only when logging is enabled.
 */
package com.lansavik.baseui.view;

import android.view.View;

import com.lansavik.baseui.preference.SpinnerPreference;
import com.lansavik.baseui.view.wp8.WpSpinner;
import com.lansavik.baseui.view.wp8.WpSpinnerItemListener;
import com.lansavik.logging.Logger;

class SpinnerPreferenceListener implements WpSpinnerItemListener {

    final SpinnerPreference preference;

    SpinnerPreferenceListener(SpinnerPreference pref) {
        this.preference = pref;
    }

    @Override
    public void onItemClick(WpSpinner spinner, View view, int position) {
        // The check skips building the log string when logging is off.
        if (Logger.isEnabled()) {
            Logger.getDebugLogger().debug("View id" + view.getId());
        }
    }

}
