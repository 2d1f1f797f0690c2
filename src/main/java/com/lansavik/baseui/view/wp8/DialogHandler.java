package com.lansavik.baseui.view.wp8;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a WpDialog's button messages: what = button id with the listener as obj; what 1 closes
 * the dialog in obj.
 */
class DialogHandler extends Handler {
    final WpDialog dialog;

    DialogHandler(WpDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
        }
    }
}
