/*
 * Runnable that StatusBarView posts at a staggered delay; it slides one status item into place by
 * calling the item's show.
 */
package com.lansavik.module.statusbar.view;

import com.lansavik.module.statusbar.StatusView;

class SlideInTask implements Runnable {
    final StatusBarView view;
    final StatusView statusView;

    SlideInTask(StatusBarView view, StatusView statusView) {
        this.view = view;
        this.statusView = statusView;
    }

    @Override
    public void run() {
        statusView.show();
    }
}
