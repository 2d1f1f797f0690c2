/*
 * Click handler that looks up the module registered as "configure", typed as AppManager, and calls
 * stop on it with the fragment's activity.
 */
package com.lansavik.module.themes;

import android.view.View;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppManager;

class ConfigureClickListener implements View.OnClickListener {

    final ThemeDetailFragment fragment;

    ConfigureClickListener(ThemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager configManager = ModuleOperator.getModule("configure", AppManager.class);
        // The lookup can return null, and then the click does nothing.
        if (configManager != null)
            configManager.stop(fragment.getWpActivity());
    }
}
