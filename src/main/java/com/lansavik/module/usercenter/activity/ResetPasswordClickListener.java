/*
 * Checks the two password fields and, when both pass, sends the password with the activity's
 * thirdPartyType through the app API. The reply comes back through the activity's HTTP handler.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.module.configure.Strings;

/**
 * Sends the new password with the "ot" token of the verified phone, once both fields agree and
 * its length is 6 to 20.
 */
class ResetPasswordClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both values are trimmed, so surrounding spaces count neither toward the length nor
        // against the match.
        String password = activity.phoneEdit.getText().toString().trim();
        String confirm = activity.passwordConfirmEdit.getText().toString().trim();
        // The range test runs before the match test, so a 5-character pair gets the wrong-password
        // message even when both fields agree.
        if (password.length() < 6 || password.length() > 20) {
            activity.showToastResId(Strings.usercenter_error_wrong_password);
        } else if (!password.equals(confirm)) {
            activity.showToastResId(Strings.usercenter_error_dismatch_password);
        } else if (activity.checkNetworkRes(Strings.global_net_error) && activity.apiService != null) {
            // Stored on the activity before the request is sent.
            activity.password = password;
            activity.apiService.getAppApi().getAppName(activity.thirdPartyType, password,
                    activity.getHttpHandler());
        }
    }
}
