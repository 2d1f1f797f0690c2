/*
 * Opens today's tasks through AbsUserCenterActivity.openTodayTask. currentUser is read when
 * clicked, not when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterFourthClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterFourthClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openTodayTask(activity, activity.currentUser);
    }
}
