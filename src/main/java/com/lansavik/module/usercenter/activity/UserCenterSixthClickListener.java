/*
 * Opens account settings through AbsUserCenterActivity.openAccountSettings. currentUser is read
 * when clicked, not when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterSixthClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterSixthClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openAccountSettings(activity, activity.currentUser);
    }
}
