/*
 * Wraps a position click listener so that each item click reaches the wrapped listener only after
 * a fixed delay.
 */
package com.lansavik.module.themes.adapter;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;

class DelayedClickListener extends ClickPositionListener{

    final ThemeFeatureAdapter adapter;
    final ClickPositionListener listener;

    DelayedClickListener(ThemeFeatureAdapter adapter, ClickPositionListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // postDelayed queues the forwarding runnable on the view's UI thread and returns at once;
        // 400 is in milliseconds.
        itemView.postDelayed(new DelayedClickRunnable(this, itemView, position), 400);
    }
}
