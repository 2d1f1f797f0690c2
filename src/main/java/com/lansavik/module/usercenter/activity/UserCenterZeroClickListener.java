/*
 * Starts login through AbsUserCenterActivity.startLoginForResult with request code 0. Unlike the
 * sibling listeners, it passes no user.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class UserCenterZeroClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterZeroClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AbsUserCenterActivity.startLoginForResult(activity, 0);
    }
}
