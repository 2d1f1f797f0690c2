/*
 * Click handler for a dialog button that starts the activity's choose-and-crop flow with a square
 * target of largeSize on both sides, then dismisses the dialog.
 */
package com.lansavik.module.usercenter.activity;

import android.app.Dialog;
import android.view.View;

class CancelBindListener implements View.OnClickListener {
    final AccountSettingActivity activity;
    final Dialog dialog;

    CancelBindListener(AccountSettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no chooser helper, the click only closes the dialog.
        if (activity.chooserHelper != null) {
            activity.chooserHelper.chooseAndCrop(activity.largeSize, activity.largeSize);
        }

        dialog.dismiss();
    }
}
