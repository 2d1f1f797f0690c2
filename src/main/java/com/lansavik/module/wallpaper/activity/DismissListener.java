/*
 * Handles a dialog button that only dismisses the dialog; the stored activity is kept but not used
 * here.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    DismissListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
