/*
 * Turns a click on the dialog button it is attached to into a store-app download through the
 * launcher it holds.
 */
package com.lansavik.module.appstore.b;

import android.content.DialogInterface;

class AppStoreDialogListener implements DialogInterface.OnClickListener {

    final AppStoreLauncher l;

    AppStoreDialogListener(AppStoreLauncher l) {
        this.l = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        l.downloadStoreApp();
    }
}
