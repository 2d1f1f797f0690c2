/*
 * Binds AppInfo rows for the multi-select screen on top of CheckableRecyclerAdapter, which holds
 * the items list and the selection state. RecyclerView's onCreateViewHolder and onBindViewHolder
 * delegate to createItemViewHolder and bindItemViewHolder. Each row shows an icon loaded through
 * Picasso, the app title, and a check mark read back from isSelected, while the holder writes taps
 * back into the selection.
 */
package com.lansavik.module.app.applist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.CheckableRecyclerAdapter;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.modules.launcher.model.AppInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * {@link MutliSelectAppActivity}的应用列表适配器。
 *
 * */
class MultiSelectAppAdapter extends CheckableRecyclerAdapter {

    /** 关联的多选界面 */
    final MutliSelectAppActivity multiSelectActivity;

    /** 布局加载器 */
    private LayoutInflater inflater3 = LayoutInflater.from(getContext());

    /** 图像加载器 */
    private Picasso imageLoader;

    /**
     * 构造一个应用列表适配器。
     *
     * @param activity 关联的应用选择页面。
     * @param context 适配器的上下文。
     * @param items 适配器中呈现的应用列表数据。
     * */
    public MultiSelectAppAdapter(
            MutliSelectAppActivity activity, Context context, List items) {
        super(context, items);
        multiSelectActivity = activity;
        imageLoader = ImageLoader.with(activity.activity);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the row's place in the list rather than the
        // app it shows.
        return position;
    }
    public MultiSelectAppViewHolder createItemViewHolder(ViewGroup parent, int type) {
        return new MultiSelectAppViewHolder(this, inflater3.inflate(
                LayoutIds.item_notification_app_multi, parent, false));
    }

    public void bindItemViewHolder(MultiSelectAppViewHolder holder, int position) {
        AppInfo app = (AppInfo) items.get(position);
        // A null entry leaves the holder untouched.
        if(app != null) {
            imageLoader
                    .load("app_icon://pkg/" + app.packageName)
                    .resize(96, 96)
                    .into(holder.iconView);
            holder.nameView.setText(app.title);
            // Reading the check state from isSelected on every bind keeps a recycled row from
            // showing the previous row's check.
            holder.checkBox.setChecked(isSelected(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only factory this adapter uses.
        bindItemViewHolder((MultiSelectAppViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
