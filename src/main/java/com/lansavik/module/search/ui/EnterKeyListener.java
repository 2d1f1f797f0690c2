/*
 * Starts a search from the keyboard's Enter key.
 */
package com.lansavik.module.search.ui;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final SimpleSearchActivity activity;

    EnterKeyListener(SimpleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A first Enter press is consumed on both down and up, but the search runs only on up;
        // auto-repeated Enter events return false and go to default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getRepeatCount() == 0) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    activity.doSearch();
                }
                return true;
            }
        }
        return false;
    }

}
