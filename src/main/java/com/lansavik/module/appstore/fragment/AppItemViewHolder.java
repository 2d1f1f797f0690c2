/*
 * Holds the title and icon views of one app-store list row, looked up once when the holder is
 * built.
 */
package com.lansavik.module.appstore.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

/**
 * LuckyAppListAdapter fills both views for list rows, and only iconView for the row at position 0.
 */
class AppItemViewHolder extends BaseViewHolder {
    TextView titleView;
    ImageView iconView;

    public AppItemViewHolder(View view) {
        super(view);
        titleView = ViewFinder.find(view, ResourceIds.app_name);
        iconView = ViewFinder.find(view, ResourceIds.icon);
    }
}
