/*
 * When run, cancels the given toast: it is hidden if showing, or kept from appearing if not yet
 * shown.
 */
package com.lansavik.module.usercenter.activity;

import android.widget.Toast;

class ToastCancelRunnable implements Runnable {
    final CoinsCenterActivity activity;
    final Toast toast;

    ToastCancelRunnable(CoinsCenterActivity activity, Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.cancel();
    }
}
