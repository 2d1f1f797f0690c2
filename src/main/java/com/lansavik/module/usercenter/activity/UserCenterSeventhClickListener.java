package com.lansavik.module.usercenter.activity;

import android.view.View;

/**
 * Opens the user's data page (invite link, share, withdraw) for the activity's current user.
 */
class UserCenterSeventhClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterSeventhClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openData(activity, activity.currentUser);
    }
}
