/*
 * Forwards a click to AccountSettingActivity.showAvatarPicker and makes no checks of its own.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
    final AccountSettingActivity activity;

    OpenSettingsListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAvatarPicker();
    }
}
