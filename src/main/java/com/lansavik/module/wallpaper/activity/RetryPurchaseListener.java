/*
 * Handles a dialog button that calls the detail screen's requestPurchase again; this handler does
 * not dismiss the dialog.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

class RetryPurchaseListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    RetryPurchaseListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPurchase();
    }
}
