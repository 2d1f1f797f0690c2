/*
 * Handles a dialog button that starts the user center login with request code 0 when a user center
 * is present, then dismisses the dialog.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

class UserCenterClickListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    UserCenterClickListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null user center skips the login, but the dialog still closes.
        if (activity.userCenter != null) {
            activity.userCenter.startLogin(activity, 0);
        }
        dialog.dismiss();
    }
}
