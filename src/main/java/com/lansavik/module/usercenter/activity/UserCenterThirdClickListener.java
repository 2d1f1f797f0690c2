/*
 * Opens tasks through AbsUserCenterActivity.openTasks. currentUser is read when clicked, not when
 * the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterThirdClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterThirdClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openTasks(activity, activity.currentUser);
    }
}
