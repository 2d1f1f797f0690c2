/*
 * Hands the list built by NecessaryListBuildThread to the fragment's applyItems, with true, on the
 * thread it was posted to.
 */
package com.lansavik.module.appstore.fragment;

import java.util.List;

class PostResultRunnable implements Runnable {
    final NecessaryListBuildThread thread;
    final List list;

    PostResultRunnable(NecessaryListBuildThread thread, List list) {
        this.thread = thread;
        this.list = list;
    }

    @Override
    public void run() {
        thread.fragment.applyItems(list, true);
    }
}
