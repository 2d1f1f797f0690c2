/*
 * Updates the auth screen's next button after each edit of the code field.
 */
package com.lansavik.module.usercenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the next button once a verification code is typed.
 */
class VerifyTextWatcher implements TextWatcher {
    final AuthActivity activity;

    VerifyTextWatcher(AuthActivity activity) {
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
        // Trimming means a field of only spaces, such as "  ", counts as empty and leaves the
        // button disabled.
        activity.nextButton.setEnabled(s.toString().trim().length() > 0);
    }
}
