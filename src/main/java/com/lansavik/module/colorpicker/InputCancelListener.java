package com.lansavik.module.colorpicker;

import android.content.DialogInterface;

/**
 * Closes the hex input dialog without a change (the dialog does not close on its own clicks).
 */
class InputCancelListener implements DialogInterface.OnClickListener {
    final ColorEditActivity activity;

    InputCancelListener(ColorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
