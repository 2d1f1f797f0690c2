/*
 * Runnable wrapper that invokes recycle on the held LockTextView whenever it runs.
 */
package com.lansavik.module.lockscreen.view;

class TextViewRefreshTask implements Runnable {

    final LockTextView view;

    TextViewRefreshTask(LockTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.recycle();
    }
}
