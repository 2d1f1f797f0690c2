/*
 * Click listener for one list row that passes the tap to the adapter's AppItemListener, with the
 * row view and the position captured at bind time.
 */
package com.lansavik.module.app.filter;

import android.view.View;

class AppItemClickHandler implements View.OnClickListener {

    final AppListAdapter adapter;
    final AppViewHolder holder;
    final int position;

    AppItemClickHandler(AppListAdapter adapter, AppViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time. bindAppItem attaches this handler only
        // when that listener is non-null.
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
