/*
 * RecyclerView adapter showing AppInfo rows, each with a Picasso-loaded icon, the app title and a
 * notification summary. onCreateViewHolder inflates a row into an AppViewHolder. Binding fills the
 * row and, once an AppItemListener has been set, attaches click and long-click handlers. Those
 * handlers capture the bound position and call back through that listener.
 */
package com.lansavik.module.app.filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.modules.launcher.model.AppInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    final NotificationAppListActivity activity;

    private LayoutInflater inflater;
    private Picasso imageLoader;
    private List<AppInfo> apps;
    AppItemListener itemClickListener;

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindAppItem(holder, position);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    /**
     * The list is stored by reference, so a caller that changes it must notify the adapter itself.
     */
    AppListAdapter(NotificationAppListActivity activity, List apps) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity.self());
        this.apps = apps;
        this.imageLoader = ImageLoader.with(activity.self());
    }

    public void setItemClickListener(AppItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever rows are added or removed.
        return position;
    }

    public AppViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(LayoutIds.item_notification_app, parent, false);
        return new AppViewHolder(this, view);
    }

    public void bindAppItem(AppViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        // A null entry or a missing loader skips all binding, so a recycled row keeps whatever it
        // showed before.
        if (imageLoader != null && app != null) {
            // Icons are requested by package name through an app_icon URI and scaled to 96 by 96
            // pixels.
            imageLoader.load("app_icon://pkg/" + app.packageName).resize(96, 96).into(holder.iconView);
            holder.nameView.setText(app.title);

            // The summary is recomputed from NotifyManager and written back onto the AppInfo at
            // every bind, so rows reflect the current settings.
            app.summary = NotifyManager.getInstance(activity.self()).getNotifyDescription(app);
            holder.statusView.setText(app.summary);

            // With no listener set, no new handlers are attached here.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new AppItemClickHandler(this, holder, position));
                holder.itemView.setOnLongClickListener(new AppItemLongClickHandler(this, holder, position));
            }
        }
    }

}
