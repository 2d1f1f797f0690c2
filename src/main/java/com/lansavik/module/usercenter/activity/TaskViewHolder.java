/*
 * Looks up a task row's views once, when the holder is created, so TaskAdapter can fill them on
 * every bind without searching the layout again.
 */
package com.lansavik.module.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.module.usercenter.ResourceIds;

class TaskViewHolder extends RecyclerView.ViewHolder {
    final TaskAdapter adapter;
        View line;
    ImageView icon;
        TextView titleView;
        TextView pointsView;
        TextView descriptionView;
        TextView actionButton;

    public TaskViewHolder(TaskAdapter taskAdapter, View view) {
        super(view);
        adapter = taskAdapter;
        line = view.findViewById(ResourceIds.item_line);
        // Each lookup returns null if the layout lacks that id, and TaskAdapter checks most of
        // these before binding.
        icon = ((ImageView) view.findViewById(ResourceIds.ib_task_icon));
        titleView = ((TextView) view.findViewById(ResourceIds.tv_task_title));
        pointsView = ((TextView) view.findViewById(ResourceIds.tv_task_points));
        descriptionView = ((TextView) view.findViewById(ResourceIds.tv_task_des));
        actionButton = ((TextView) view.findViewById(ResourceIds.tv_do_now));
        // The text color is set once here because it is the same for every task. Only the
        // background changes on each bind.
        actionButton.setTextColor(0xFFFFFFFF);
    }
}
