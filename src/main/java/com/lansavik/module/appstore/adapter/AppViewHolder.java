/*
 * Holds the icon, name and size views of an app row. The views are looked up once, when the holder
 * is created, so binding only sets their content.
 */
package com.lansavik.module.appstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

/**
 * Also wraps the banner layout in BannerListAdapter, where only rootView is used.
 */
class AppViewHolder extends BaseViewHolder {

    ImageView iconView;
    TextView nameView;
    TextView sizeView;

    public AppViewHolder(View root) {
        super(root);
        iconView = (ImageView) ViewFinder.findView(root, ResourceIds.icon);
        nameView = (TextView) ViewFinder.findView(root, ResourceIds.app_name);
        sizeView = (TextView) ViewFinder.findView(root, ResourceIds.app_size);
    }
}
