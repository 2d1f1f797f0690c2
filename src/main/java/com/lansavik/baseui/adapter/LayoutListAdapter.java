/*
 * ListView adapter built on BaseListAdapter that inflates one fixed layout per row through
 * CommonViewHolder and passes the holder, position and item to the subclass's bindView. Recycled
 * rows reuse the holder stored on the view.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LayoutListAdapter<T> extends BaseListAdapter<T> {

    protected final int layoutId;
    protected LayoutInflater inflater;

    public LayoutListAdapter(Context context, List<T> list, int layoutId) {
        super(context, list);
        inflater = LayoutInflater.from(getContext());
        this.layoutId = layoutId;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = obtainHolder(position, convertView, parent);
        // getItem returns null for out-of-range positions, so bindView can receive a null item.
        bindView(position, holder, getItem(position));
        return holder.getRootView();
    }

    private CommonViewHolder obtainHolder(int position, View convertView, ViewGroup parent) {
        return CommonViewHolder.get(getContext(), convertView, parent, layoutId,
                position);
    }

    public abstract void bindView(final int position, CommonViewHolder holder, T item);
}
