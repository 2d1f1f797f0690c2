/*
 * Forwards a long press on a SelectAppAdapter row to the adapter's item listener. It passes the
 * holder's item view and the position captured at bind time.
 */
package com.lansavik.module.app.applist;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final SelectAppAdapter adapter;
    final SelectAppViewHolder holder;
    final int position;

    ItemLongClickListener(SelectAppAdapter adapter, SelectAppViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemListener.onItemLongClick(holder.itemView, position);
        // Returning false reports the long press to the view as not consumed.
        return false;
    }
}
