/*
 * Asks the input method service to show the keyboard for the given field, and does nothing when
 * the service is unavailable.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the soft keyboard for the nickname field.
 */
class ShowKeyboardRunnable implements Runnable {
    final ModifyUserNameActivity activity;
    final EditText input;

    ShowKeyboardRunnable(ModifyUserNameActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as one the user did not make directly.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
