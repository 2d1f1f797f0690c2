/*
 * Runnable that StatusBarView posts at the end of an item's shown period; it slides that item back
 * out by calling its hide.
 */
package com.lansavik.module.statusbar.view;

import com.lansavik.module.statusbar.StatusView;

class SlideOutItemTask implements Runnable {
    final StatusBarView view;
    final StatusView statusView;

    SlideOutItemTask(StatusBarView view, StatusView statusView) {
        this.view = view;
        this.statusView = statusView;
    }

    @Override
    public void run() {
        statusView.hide();
    }
}
