/*
 * Runnable wrapper that invokes recycle on the held LockImageView each time it runs.
 */
package com.lansavik.module.lockscreen.view;

class LockImageRefreshTask implements Runnable {

    final LockImageView view;

    LockImageRefreshTask(LockImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.recycle();
    }
}
