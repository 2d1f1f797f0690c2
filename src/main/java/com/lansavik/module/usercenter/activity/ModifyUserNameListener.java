/*
 * Opens ModifyUserNameActivity with an explicit intent from the account settings activity. No
 * extras are passed and no result is requested.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.view.View;

class ModifyUserNameListener implements View.OnClickListener {
    final AccountSettingActivity activity;

    ModifyUserNameListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ModifyUserNameActivity.class);
        activity.startActivity(intent);
    }
}
