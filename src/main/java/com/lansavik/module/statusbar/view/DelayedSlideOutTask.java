/*
 * Runnable posted after a delay that slides an item text view back up by calling its hide.
 */
package com.lansavik.module.statusbar.view;

class DelayedSlideOutTask implements Runnable {
    final StatusBarItemTextView view;

    DelayedSlideOutTask(StatusBarItemTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hide();
    }
}
