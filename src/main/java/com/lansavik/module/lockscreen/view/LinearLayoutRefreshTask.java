/*
 * Runnable wrapper that invokes recycle on the held LockLinearLayout each time it runs.
 */
package com.lansavik.module.lockscreen.view;

class LinearLayoutRefreshTask implements Runnable {

    final LockLinearLayout layout;

    LinearLayoutRefreshTask(LockLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.recycle();
    }
}
