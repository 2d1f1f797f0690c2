/*
 * Holds one notification app row's icon, name and status views, found once by id so binding does
 * not search the view tree again.
 */
package com.lansavik.module.app.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.module.resources.ViewIds;

class AppViewHolder extends RecyclerView.ViewHolder {
    final AppListAdapter adapter;

    ImageView iconView;
    TextView nameView;
    TextView statusView;
    /**
     * Keeps the creating adapter, which the click handlers also reach directly.
     */
    public AppViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = (ImageView) itemView.findViewById(ViewIds.iv_app_icon);
        nameView = (TextView) itemView.findViewById(ViewIds.iv_app_name);
        statusView = (TextView) itemView.findViewById(ViewIds.iv_app_status);
    }

}
