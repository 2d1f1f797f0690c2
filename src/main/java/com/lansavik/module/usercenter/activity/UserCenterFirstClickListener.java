/*
 * Opens the coins center through AbsUserCenterActivity.openCoinsCenter. currentUser is read when
 * clicked, not when the listener is built.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterFirstClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterFirstClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.openCoinsCenter(activity, activity.currentUser);
    }
}
