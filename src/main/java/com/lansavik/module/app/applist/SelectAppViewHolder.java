/*
 * Looks up the icon, name and status views of one SelectAppAdapter row once, when the holder is
 * created, so binding only writes into these fields. Click listeners are attached by the adapter,
 * not here.
 */
package com.lansavik.module.app.applist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.module.resources.ViewIds;

/**
 * 选择应用列表视图项的视图缓存。
 *
 * */
class SelectAppViewHolder extends RecyclerView.ViewHolder {

    /** 关联的应用列表适配器 */
    final SelectAppAdapter adapter;
    ImageView iconView;
    TextView nameView;
    TextView statusView;

    /**
     * 构造一个通知应用列表项视图缓存器。
     *
     * @param adapter 关联的应用列表适配器。
     * @param view 要缓存的视图。
     * */
    public SelectAppViewHolder(SelectAppAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = (ImageView) view.findViewById(ViewIds.iv_app_icon);
        nameView = (TextView) view.findViewById(ViewIds.iv_app_name);
        statusView = (TextView) view.findViewById(ViewIds.iv_app_status);
    }
}
