/*
 * Watches the reset-password fields and enables the finish button only while both phoneEdit and
 * passwordConfirmEdit hold non-blank text.
 */
package com.lansavik.module.usercenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the finish button once both password fields hold text.
 */
class PasswordInputWatcher implements TextWatcher {
    final ResetPasswordActivity activity;

    PasswordInputWatcher(ResetPasswordActivity activity) {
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
        // Trimming keeps the button off for spaces-only input; whether the two values match is not
        // checked here.
        activity.nextButton.setEnabled(activity.phoneEdit.getText().toString().trim().length() > 0
                && activity.passwordConfirmEdit.getText().toString().trim().length() > 0);
    }
}
