/*
 * Calls showTips(View.VISIBLE) on the guide activity each time it is run, making the tips visible.
 */
package com.lansavik.module.configure.activity;

import android.view.View;

class GuideDelayRunnable implements Runnable {

    final GuideActivity activity;

    GuideDelayRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTips(View.VISIBLE);
    }

}
