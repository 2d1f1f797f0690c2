/*
 * Dialog button handler that asks the activity to delete its cell, passing false, whichever button
 * index was pressed.
 */
package com.lansavik.module.launcher.celledit;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final CellEditActivity activity;

    CancelClickListener(CellEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCell(false);
    }
}
