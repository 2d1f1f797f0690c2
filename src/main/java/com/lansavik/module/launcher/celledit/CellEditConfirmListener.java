/*
 * Dialog button handler that only opens the fragment's app picker; the dialog and the button index
 * are ignored.
 */
package com.lansavik.module.launcher.celledit;

import android.content.DialogInterface;

class CellEditConfirmListener implements DialogInterface.OnClickListener {

    final CellCommonEditFragment fragment;

    CellEditConfirmListener(CellCommonEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openAppPicker();
    }
}
