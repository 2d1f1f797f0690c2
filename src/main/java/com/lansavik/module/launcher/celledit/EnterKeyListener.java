/*
 * Key handler that runs the activity's search when a non-repeated Enter key is released.
 */
package com.lansavik.module.launcher.celledit;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {

    final CustomIconSelectActivity activity;

    EnterKeyListener(CustomIconSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getRepeatCount() == 0)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.search();
            }
            // Both the down and up events of Enter are consumed, so Enter does nothing else here;
            // repeats and other keys return false and fall through.
            return true;
        }
        return false;
    }

}
