/*
 * Submits the search when the Enter key is released.
 */
package com.lansavik.module.store;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {

    final BaseSearchActivity activity;

    SearchKeyListener(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Only the first, non-repeating Enter events are consumed: both down and up return
                // true, so the key goes no further, but only the up calls submitSearch. Held-key
                // repeats and all other keys return false and pass through.
                if (event.getRepeatCount() == 0) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        activity.submitSearch();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
