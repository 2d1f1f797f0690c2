/*
 * Confirms the pending JavaScript alert result when its dialog is cancelled, for example by Back,
 * so the page is not left waiting.
 */
package com.lansavik.baseui.app;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelListener implements DialogInterface.OnCancelListener{

    CancelListener(AlertChromeClient parent, JsResult result) {
        this.parent = parent;
        this.result = result;
    }

    final AlertChromeClient parent;
    final JsResult result;

    @Override
    public void onCancel(DialogInterface dialog) {
        result.confirm();
    }
}
