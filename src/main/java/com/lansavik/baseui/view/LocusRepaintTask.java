/*
 * Timer task that advances a LocusPasswordView's state and then requests a redraw.
 */
package com.lansavik.baseui.view;

import java.util.TimerTask;

class LocusRepaintTask extends TimerTask {

    final LocusPasswordView locusView;

    LocusRepaintTask(LocusPasswordView view) {
        this.locusView = view;
    }

    @Override
    public void run() {
        locusView.updateState();
        // postInvalidate is needed because timer tasks run off the UI thread.
        locusView.postInvalidate();
    }

}
