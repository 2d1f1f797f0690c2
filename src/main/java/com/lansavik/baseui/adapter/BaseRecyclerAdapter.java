/*
 * Base RecyclerView adapter that holds a mutable item list and its context. getItemCount treats a
 * null list as empty. The add methods report exact insert positions so RecyclerView can animate
 * them, while setItems and clear report a full data-set change. Subclasses create and bind holders
 * of the BaseViewHolder type.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseRecyclerAdapter<Holder extends BaseViewHolder, T> extends
        RecyclerView.Adapter<Holder> {


    public Context context;
    /**
     * 被填充是数据集合
     */
    public List<T> items;
    protected LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * This static check accepts null, so callers can use it before an adapter exists.
     */
    public static boolean isNullOrEmpty(BaseRecyclerAdapter adapter) {
        return adapter == null || adapter.isEmpty();
    }

    public void setItems(List<T> items) {
        // A different old list is emptied before the swap, so anyone else holding it sees it
        // cleared. It must be non-null.
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        this.items.add(item);
        // The new item is last, so its index is the new size minus one.
        notifyItemInserted(this.items.size() - 1);
    }

    public void addItems(List<T> items) {
        // The size is read before addAll so it marks the first inserted index: adding 3 items to 5
        // reports 3 insertions starting at position 5.
        int size = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
