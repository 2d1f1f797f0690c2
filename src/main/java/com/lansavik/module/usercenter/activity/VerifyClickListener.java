/*
 * Once the network check passes and the API service exists, sends the trimmed phone number and
 * verification code through getAppIcon with the activity's HTTP handler.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.module.configure.Strings;

class VerifyClickListener implements View.OnClickListener {

    final AuthActivity activity;

    VerifyClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkNetworkRes(Strings.global_net_error)) {
            if (activity.apiService != null) {
                // Neither field is checked here, so empty text is sent as it is. Phone checks are
                // made in GetCodeClickListener and PhoneFocusListener.
                String phoneText = activity.phoneEdit.getText().toString().trim();
                String verifyText = activity.verifyEdit.getText().toString().trim();
                activity.apiService.getAppApi().getAppIcon(phoneText, verifyText, activity.getHttpHandler());
            }
        }
    }
}
