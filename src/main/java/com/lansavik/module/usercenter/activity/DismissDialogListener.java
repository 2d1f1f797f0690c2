/*
 * Click handler that closes the dialog it was given and does nothing else on click.
 */
package com.lansavik.module.usercenter.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final AccountSettingActivity activity;

    DismissDialogListener(AccountSettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
