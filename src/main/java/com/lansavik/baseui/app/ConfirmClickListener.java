/*
 * OK-button listener for the alert dialog. Confirming the JsResult lets the page's pending alert()
 * call return.
 */
package com.lansavik.baseui.app;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    ConfirmClickListener(AlertChromeClient parent,JsResult result) {
        this.parent = parent;
        this.result = result;
    }

    final AlertChromeClient parent;
    final JsResult result;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
