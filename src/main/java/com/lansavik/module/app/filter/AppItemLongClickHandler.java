/*
 * Long-click listener for one list row that passes the long press to the adapter's
 * AppItemListener, with the row view and its bound position.
 */
package com.lansavik.module.app.filter;

import android.view.View;

class AppItemLongClickHandler implements View.OnLongClickListener {

    final AppListAdapter adapter;
    final AppViewHolder holder;
    final int position;

    AppItemLongClickHandler(AppListAdapter adapter, AppViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemClickListener.onItemLongClick(holder.itemView, position);
        // Returning false leaves the long press unhandled, so lifting the finger can still fire
        // the row's click handler.
        return false;
    }
}
