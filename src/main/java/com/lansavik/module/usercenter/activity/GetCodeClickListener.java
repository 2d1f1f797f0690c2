/*
 * Checks the phone number typed into AuthActivity. When it passes, sends a "getpwd" request
 * through the activity's API service with a fresh token, the app key, id, version code and the
 * activity's HTTP handler.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.module.configure.Strings;

class GetCodeClickListener implements View.OnClickListener {

    final AuthActivity activity;

    GetCodeClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phoneText = activity.phoneEdit.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty text, then a length other
        // than 11 after trimming, then the network check.
        if (phoneText.isEmpty()) {
            activity.showToastResId(Strings.usercenter_error_phone_empty);
        } else if (phoneText.length() != 11) {
            activity.showToastResId(Strings.usercenter_phone_length_error);
        } else if (activity.checkNetworkRes(Strings.global_net_error)) {
            // Without an API service the click does nothing and shows no message.
            if (activity.apiService != null) {
                // The token is the current time in milliseconds as text. It is kept on the
                // activity and also sent as the first argument.
                activity.pendingToken = Long.toString(System.currentTimeMillis());
                activity.apiService.getAppApi().getAppUrl(activity.pendingToken, activity.appKey, activity.xinyiId, activity.versionCode, "getpwd", activity.getHttpHandler());
            }
        }
    }
}
