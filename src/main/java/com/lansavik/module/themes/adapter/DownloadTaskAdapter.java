/*
 * Shows recommended apps as download task rows in a RecyclerView. Row creation inflates the task
 * layout, hides the delete, speed and progress views and attaches the click listener. Binding
 * fills in the name, size and icon, and tags each clickable view with its adapter position.
 * setClickListener must be called before rows are created, because the listener is attached only
 * when a holder is inflated.
 */
package com.lansavik.module.themes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.download.adapter.TaskViewHolder;
import com.lansavik.modules.discover.model.RecommendedApp;

import java.util.List;

/**
 * 下载任务Adapter
 */
public class DownloadTaskAdapter extends BaseRecyclerAdapter {

    /**
     * Optional; while it is null, rows are created with no click handling.
     */
    private ClickPositionListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TaskViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public DownloadTaskAdapter(Context context, List data) {
        super(context, data);
    }

    public void setClickListener(ClickPositionListener clickListener) {
        this.clickListener = clickListener;
    }

    public TaskViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.item_download_task, parent, false);
        TaskViewHolder holder = new TaskViewHolder(view);
        // INVISIBLE keeps the space of the delete and speed views in the layout, while GONE
        // removes the progress bar from it entirely.
        holder.delete.setVisibility(View.INVISIBLE);
        holder.speed.setVisibility(View.INVISIBLE);
        holder.progress.setVisibility(View.GONE);

        // Holders that already exist keep whatever listener they had, so setting a new listener
        // later does not reach them.
        if (clickListener != null) {
            holder.icon.setOnClickListener(clickListener);
            holder.middle.setOnClickListener(clickListener);
            holder.action.setOnClickListener(clickListener);
        }

        return holder;
    }

    public void bindViewHolder(TaskViewHolder holder, int position) {
        // Every item must be a RecommendedApp, or this cast throws ClassCastException.
        RecommendedApp item = (RecommendedApp) getItem(position);
        holder.title.setText(item.getName());
        holder.action.setText(AppStoreResourceIds.download_action_download);
        holder.size.setText(item.getSize());
        ImageLoader.with(context).
                load(item.getIcon()).
                placeholder(AppStoreDrawables.ic_appstore_default_icon).
                into(holder.icon);

        // The position is set again on every bind because a recycled holder may now show a
        // different row.
        ClickPositionListener.setPosition(holder.icon , position);
        ClickPositionListener.setPosition(holder.middle, position);
        ClickPositionListener.setPosition(holder.action, position);
    }
}
