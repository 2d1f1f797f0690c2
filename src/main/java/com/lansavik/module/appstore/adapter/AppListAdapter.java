/*
 * RecyclerView adapter that shows each RecommendedApp as one row with its name, size and icon.
 * There is no header, so adapter positions index items directly. Each row uses AppViewHolder.
 */
package com.lansavik.module.appstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.discover.model.RecommendedApp;

import java.util.List;

public class AppListAdapter extends BaseRecyclerAdapter<AppViewHolder, RecommendedApp> {

    public AppListAdapter(Context context, List<RecommendedApp> items) {
        super(context, items);
    }

    /**
     * Inflates the row without attaching it to the parent, which the RecyclerView does itself.
     */
    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(LayoutIds.item_app_list, parent, false);
        return new AppViewHolder(root);
    }

    public void bindAppViewHolder(AppViewHolder viewHolder, int position) {
        RecommendedApp item = items.get(position);
        viewHolder.nameView.setText(item.getName());
        viewHolder.sizeView.setText(item.getSize());

        // Shows the default app icon until the image loads.
        ImageLoader.with(context).load(item.getIcon())
                .placeholder(AppStoreDrawables.ic_appstore_default_icon)
                .into(viewHolder.iconView);
    }

    /**
     * The RecyclerView callbacks only forward to the create and bind helpers above.
     */
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindAppViewHolder(holder, position);
    }
}
