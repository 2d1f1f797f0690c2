package com.lansavik.module.usercenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the code field of registration. The code is read only when the form is sent, so typing
 * it changes nothing on the screen.
 */
class RegisterCodeWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterCodeWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
