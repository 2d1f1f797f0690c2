/*
 * Runnable that writes a percent into a WpProgressDialog's progress text as "(n%)", so 42 shows
 * "(42%)".
 */
package com.lansavik.baseui.view.wp8;

class ProgressPercentTask implements Runnable {

    final WpProgressDialog dialog;

    final int percent;

    ProgressPercentTask(WpProgressDialog dialog, int percent) {
        this.dialog = dialog;
        this.percent = percent;
    }

    @Override
    public void run() {
        dialog.progressView.setText("("+ percent +"%)");
    }
}
