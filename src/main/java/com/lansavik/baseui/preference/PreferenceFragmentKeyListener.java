/*
 * Routes key events from the fragment's list view to the selected item's onKey, passing the
 * selected row view; when nothing is selected or the item is not a Preference, the event is
 * reported unhandled.
 */
package com.lansavik.baseui.preference;

import android.view.KeyEvent;
import android.view.View;

class PreferenceFragmentKeyListener implements View.OnKeyListener {

    final PreferenceFragment fragment;

    PreferenceFragmentKeyListener(PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Object o = fragment.listView.getSelectedItem();
        return o instanceof Preference
                && ((Preference) o).onKey(fragment.listView.getSelectedView(), keyCode, event);

    }
}
