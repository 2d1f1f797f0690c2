/*
 * Runnable that, when run, sets a WpProgressDialog's message text from a string resource id.
 */
package com.lansavik.baseui.view.wp8;

class ProgressMessageTask implements Runnable {

    final WpProgressDialog dialog;

    final int messageResId;

    ProgressMessageTask(WpProgressDialog dialog, int resId) {
        this.dialog = dialog;
        messageResId = resId;
    }

    @Override
    public void run() {
        dialog.messageView.setText(messageResId);
    }
}
