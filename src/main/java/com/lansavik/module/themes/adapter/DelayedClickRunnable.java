/*
 * Carries one clicked view and its position until the delay ends, then passes both unchanged to
 * the listener wrapped by the delayed click listener.
 */
package com.lansavik.module.themes.adapter;

import android.view.View;

class DelayedClickRunnable implements Runnable {

    final DelayedClickListener outer;
    final View view;
    final int position;

    DelayedClickRunnable(DelayedClickListener l, View v,
            int position) {
        this.outer = l;
        this.view = v;
        this.position = position;
    }

    @Override
    public void run() {
        outer.listener.onItemClick(view, position);
    }
}
