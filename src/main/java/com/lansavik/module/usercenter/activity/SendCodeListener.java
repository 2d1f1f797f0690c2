/*
 * On click, checks the trimmed phone field. When it passes, records the start of registration in
 * the stats and sends the number with the "register" tag through the app API.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.configure.Strings;

/**
 * Asks the server to text a registration code to the phone, once it has 11 digits.
 */
class SendCodeListener implements View.OnClickListener {
    final RegisterActivity activity;

    SendCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.phoneEdit.getText().toString().trim();
        // Empty is tested before length, so an empty field gets its own message rather than the
        // length one.
        if (phone.length() == 0) {
            activity.showToastResId(Strings.usercenter_error_phone_empty);
        } else if (phone.length() != 11) {
            activity.showToastResId(Strings.usercenter_phone_length_error);
        } else if (activity.checkNetworkRes(Strings.global_net_error) && activity.apiService != null) {
            StatsReporter.getInstance().registrationCodeStart();
            activity.apiService.getAppApi().getAppTag(phone, "register", activity.getHttpHandler());
        }
    }
}
