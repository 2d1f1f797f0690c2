package com.lansavik.baseui.view.wp8;

import android.content.Context;

/**
 * A progress dialog without a message that can be made non-cancelable.
 */
public class LoadingDialog {
    private final WpProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new WpProgressDialog(context);
    }

    public void setCancelEnabled(boolean enabled) {
        dialog.setCancelable(enabled);
    }

    public void showDialog() {
        dialog.showProgress();
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
