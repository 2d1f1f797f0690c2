package com.lansavik.module.usercenter.activity;

import com.lansavik.module.configure.Strings;

/**
 * Shows the "logging in" progress while a third-party account is bound.
 */
class ShowLoggingInRunnable implements Runnable {
    final LoginActivityNew activity;

    ShowLoggingInRunnable(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoading(activity.getString(Strings.usercenter_logining));
    }
}
