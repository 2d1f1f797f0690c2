/*
 * Dismisses the loading dialog that ShowProgressRunnable creates on the activity. If none was ever
 * created, running this does nothing.
 */
package com.lansavik.module.usercenter.activity;

class HideProgressRunnable implements Runnable {
    final AccountSettingActivity activity;

    HideProgressRunnable(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingView != null) {
            activity.loadingView.dismiss();
        }
    }
}
