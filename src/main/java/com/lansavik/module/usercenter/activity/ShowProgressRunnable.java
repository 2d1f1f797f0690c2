/*
 * Shows the activity's loading dialog with the given message. The dialog is created on first use
 * and reused afterwards, and HideProgressRunnable dismisses the same instance.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.baseui.view.wp8.WpProgressDialog;

class ShowProgressRunnable implements Runnable {
        final AccountSettingActivity activity;
        final String message;
        ShowProgressRunnable(AccountSettingActivity activity, String message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void run() {
            if (activity.loadingView == null) {
                activity.loadingView = new WpProgressDialog(activity);
            }

            // The dialog is made cancelable, so the user can close it before the hide runnable
            // runs.
            activity.loadingView.setMessage(message)
                    .showProgress()
                    .setCancelable(true);

            activity.loadingView.show();
        }
}
