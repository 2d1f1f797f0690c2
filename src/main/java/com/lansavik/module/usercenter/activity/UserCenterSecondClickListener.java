/*
 * Opens rewards through AbsUserCenterActivity.openRewards. currentUser is read when clicked, not
 * when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterSecondClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterSecondClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openRewards(activity, activity.currentUser);
    }
}
