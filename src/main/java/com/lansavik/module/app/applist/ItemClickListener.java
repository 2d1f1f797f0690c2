/*
 * Forwards a click on a SelectAppAdapter row to the adapter's item listener. It passes the
 * holder's item view and the position captured when the row was bound.
 */
package com.lansavik.module.app.applist;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final SelectAppAdapter adapter;
    final SelectAppViewHolder holder;
    final int position;

    ItemClickListener(SelectAppAdapter adapter, SelectAppViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(holder.itemView, position);
    }
}
