/*
 * Binds the caller's AppInfo list into rows of icon, title and notification summary for
 * SelectAppActivity. RecyclerView's create and bind calls delegate to createItemViewHolder and
 * bindItemViewHolder. Binding computes each summary through NotifyManager. When an
 * ItemActionListener is set, binding also attaches click and long-click listeners that report the
 * bound position back to that listener.
 */
package com.lansavik.module.app.applist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.modules.launcher.model.AppInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 选择应用视图的应用列表适配器。
 *
 * */
class SelectAppAdapter extends RecyclerView.Adapter<SelectAppViewHolder> {

    /** 关联的应用选择页面 */
    final SelectAppActivity selectActivity;

    /** 布局加载器 */
    private LayoutInflater inflater;

    /** 列表项点击事件监听器 */
    ItemActionListener itemListener;

    /** 图像加载器 */
    private Picasso imageLoader;

    /** 显示的应用列表 */
    private List<AppInfo> apps;

    /**
     * 构造一个应用列表适配器。
     *
     * @param activity 关联的选择应用的页面。
     * @param infos 要显示的应用列表。
     * */
    SelectAppAdapter(SelectAppActivity activity, List infos) {
        super();
        selectActivity = activity;
        inflater = LayoutInflater.from(selectActivity.asActivity());
        // The list reference is kept as given, so the activity's later changes to it show up after
        // a notify call.
        apps = infos;
        imageLoader = ImageLoader.with(activity.activity);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public SelectAppViewHolder createItemViewHolder(ViewGroup parent, int type) {
        return new SelectAppViewHolder(this, inflater.inflate(
                LayoutIds.item_notification_app, parent, false));
    }

    public void bindItemViewHolder(SelectAppViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        if(app != null) {
            imageLoader
                    .load("app_icon://pkg/" + app.packageName)
                    .resize(96, 96)
                    .into(holder.iconView);
            holder.nameView.setText(app.title);
            // The summary is recomputed on every bind and stored back on the AppInfo, so a rebound
            // row picks up changed settings.
            app.summary = NotifyManager
                    .getInstance(selectActivity.asActivity())
                    .getNotifyDescription(app);
            holder.statusView.setText(app.summary);
            // Rows bound while no listener is set get no click listeners. The listeners that are
            // attached read itemListener only at click time.
            if (itemListener != null) {
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
            }
        }
    }

    @Override
    public void onBindViewHolder(SelectAppViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public SelectAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Must be called before rows bind for those rows to become clickable.
     */
    public void setItemListener(ItemActionListener listener) {
        itemListener = listener;
    }
}
