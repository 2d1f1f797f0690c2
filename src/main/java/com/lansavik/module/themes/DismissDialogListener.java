/*
 * Dialog button handler whose click does nothing but dismiss the dialog it belongs to.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;

    DismissDialogListener(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
