/*
 * ListView adapter that holds its own list and inflates one layout per row through
 * CommonViewHolder, passing the holder, position and item to the subclass's bindView. Unlike
 * BaseListAdapter, setItems only swaps the reference without clearing the old list, and lookups
 * have no bounds check.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ViewHolderListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<T> items;
    protected Context context;
    protected final int layoutId;

    public ViewHolderListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView gives a newly inflated holder; a recycled view returns the holder
        // saved in its tag.
        CommonViewHolder holder = obtainHolder(position, convertView, parent);
        bindView(position, holder, getItem(position));
        return holder.getRootView();
    }

    private CommonViewHolder obtainHolder(int position, View convertView, ViewGroup parent) {
        return CommonViewHolder.get(context, convertView, parent, layoutId,
                position);
    }

    public abstract void bindView(final int position, CommonViewHolder holder, T item);
}
