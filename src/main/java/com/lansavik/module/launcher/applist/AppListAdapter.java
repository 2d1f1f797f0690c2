/*
 * Feeds a RecyclerView from a list of AppListItem: each item supplies its own view type, and an
 * AppHolderFactory creates and takes back the holders. The adapter callbacks forward to public
 * createHolder, bindHolder and recycleHolder, so those steps can also be called directly. When a
 * group holder is recycled, it hands each child holder back to the factory and then empties its
 * child list. setItems only swaps the list reference, so callers must notify the adapter
 * themselves, as AppListPanel does after each call.
 */
package com.lansavik.module.launcher.applist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.applist2.AppGroupHolder;
import com.lansavik.module.launcher.applist2.AppHolder;
import com.lansavik.module.launcher.applist2.AppHolderFactory;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    private AppHolderFactory viewHolderFactory;
    private List<AppListItem> items;

    /**
     * The list is kept by reference and not copied. Later changes to it affect getItemCount and
     * binding, but the RecyclerView only learns of them through a notify call.
     */
    public AppListAdapter(Context context, @NonNull List<AppListItem> items) {

        this.items = items;
        viewHolderFactory = new AppHolderFactory(context);
    }

    /**
     * Drops the factory's pooled holders. AppListPanel calls this after settings change and before
     * it installs a new layout manager.
     */
    public void clearHolders() {
        viewHolderFactory.clear();
    }

    public void setItems(List<AppListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {

        // For a position past the end of the current list, the base class answer is returned
        // instead of indexing out of range.
        if (items.size() > position){
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from the factory as an AppHolder.
        bindHolder((AppHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((AppHolder) holder);
    }

    public AppHolder createHolder(ViewGroup parent, int viewType){
        return viewHolderFactory.createHolder(parent, viewType);
    }

    public void bindHolder(AppHolder holder, int position){
        holder.bind(items.get(position));
    }

    public void recycleHolder(AppHolder holder){
        super.onViewRecycled(holder);
        // Only group holders own child holders. Each child goes back to the factory, and the list
        // is cleared so that a reused group holder starts empty and no child is handed back twice.
        if (AppGroupHolder.class.isInstance(holder)) {
            List<AppHolder> holders = ((AppGroupHolder) holder).getHolders();
            if (Logger.isEnabled()) {
                Logger.getZhengzhouLogger().debug("holders.size = " + holders.size());
            }
            for (AppHolder child : holders) {
                viewHolderFactory.recycle(child);
            }
            holders.clear();
        }
    }
}
