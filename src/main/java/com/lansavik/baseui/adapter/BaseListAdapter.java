/*
 * Base ListView adapter that keeps a caller-supplied list and offers a count, a bounds-checked
 * lookup and helpers that change the list. Each helper edits the list in place and then calls
 * notifyDataSetChanged so the list view redraws. Subclasses supply getItemId and getView, and can
 * use the inflater obtained from the context.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;
    protected Context context;
    protected LayoutInflater inflater;


    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list;
        // A null context leaves inflater null, so subclasses cannot rely on it in that case.
        if (this.context != null) {
            inflater = (LayoutInflater) this.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }
    }


    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // An out-of-range position, e.g. 5 in a three-item list, returns null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setItems(List<T> list) {
        // The old list is emptied before the swap unless it is the same object, because clearing
        // the same object would wipe the new contents too; anyone else holding the old list sees
        // it empty.
        if (items != null && items != list) {
            items.clear();
        }
        items = null;
        this.items = list;
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public T removeItem(int position) {
        T item = null;

        if (position >= 0 && position < items.size()) {
            item = items.get(position);
            items.remove(position);
            notifyDataSetChanged();
        }
        return item;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
