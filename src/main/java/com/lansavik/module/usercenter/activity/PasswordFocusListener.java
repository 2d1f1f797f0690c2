package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.module.configure.Strings;

/**
 * Checks the new password's length (6 to 20) when its field loses focus; only a toast.
 */
class PasswordFocusListener implements View.OnFocusChangeListener {
    final ResetPasswordActivity activity;

    PasswordFocusListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            int length = activity.phoneEdit.getText().toString().trim().length();
            if (length < 6 || length > 20) {
                activity.showToastResId(Strings.usercenter_error_wrong_password);
            }
        }
    }
}
