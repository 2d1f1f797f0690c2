/*
 * Opens the configure screen through AbsUserCenterActivity.openConfigure. currentUser is read when
 * clicked, not when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterFifthClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterFifthClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openConfigure(activity, activity.currentUser);
    }
}
