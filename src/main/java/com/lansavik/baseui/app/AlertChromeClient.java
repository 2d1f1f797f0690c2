/*
 * Shows a JavaScript alert() from the page as a WpDialogBuilder dialog with the global dialog
 * title and the alert text. Pressing OK and cancelling the dialog both confirm the JsResult.
 */
package com.lansavik.baseui.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lansavik.module.configure.Strings;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;

class AlertChromeClient extends WebChromeClient {
    AlertChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    final WebActivity activity;

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final WpDialogBuilder builder = new WpDialogBuilder(activity.activity);
        builder.setTitle(Strings.global_dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(Strings.global_ok, new ConfirmClickListener(this,result));
        builder.setOnCancelListener(new CancelListener(this,result));
        builder.show();
        // Returning true tells WebView the alert is handled here, so its own dialog is not shown;
        // the page waits until one of the two listeners confirms the JsResult.
        return true;
    }
}
