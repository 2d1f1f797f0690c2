/*
 * Dialog button handler that calls the detail activity's userCenter.addCoins with the activity and
 * 7. It neither reports stats nor dismisses the dialog.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

class RequestPermissionListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;


    RequestPermissionListener(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userCenter.addCoins(activity, 7);
    }


}
