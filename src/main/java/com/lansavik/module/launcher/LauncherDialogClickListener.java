package com.lansavik.module.launcher;

import android.content.DialogInterface;

/**
 * "Next" on the set-default dialog: closes it and leaves the default home as it is.
 */
class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    final WpLauncher launcher;

    LauncherDialogClickListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
