/*
 * Runnable that slides an item text view up out of sight by calling its hide.
 */
package com.lansavik.module.statusbar.view;

class SlideOutTask implements Runnable {
    final StatusBarItemTextView view;

    SlideOutTask(StatusBarItemTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hide();
    }
}
