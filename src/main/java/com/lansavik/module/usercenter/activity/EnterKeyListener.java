package com.lansavik.module.usercenter.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Starts login when Enter is pressed in the field.
 */
class EnterKeyListener implements View.OnKeyListener {
    final LoginActivityNew activity;

    EnterKeyListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = true;
        // 66 is KeyEvent.KEYCODE_ENTER. Any event with this key, down or up, is consumed, but only
        // the key-down calls login(). Other keys are left unhandled.
        if (keyCode == 66) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.attemptLogin();
            }
        } else {
            handled = false;
        }

        return handled;
    }
}
