/*
 * Click handler for a dialog button that starts the activity's capture-and-crop flow at largeSize
 * by largeSize, then dismisses the dialog.
 */
package com.lansavik.module.usercenter.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmBindListener implements View.OnClickListener {

    final AccountSettingActivity activity;
    final Dialog dialog;

    ConfirmBindListener(AccountSettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null helper skips the capture, but the dialog still closes.
        if (activity.chooserHelper != null) {
            activity.chooserHelper.captureAndCrop(activity.largeSize, activity.largeSize);
        }

        dialog.dismiss();
    }
}
