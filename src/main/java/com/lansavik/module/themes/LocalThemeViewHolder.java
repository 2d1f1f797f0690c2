/*
 * Row holder for the local theme list: it finds the preview, name, label and applied-badge views
 * once at creation so LocalThemeAdapter can fill them on each bind.
 */
package com.lansavik.module.themes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

class LocalThemeViewHolder extends BaseViewHolder {
    /**
     * In this list it shows the theme's source label, not a price.
     */
    TextView price;
    TextView name;
    ImageView preview;
    View applying;

    final LocalThemeFragment fragment;

    public LocalThemeViewHolder(LocalThemeFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.preview = (ImageView) ViewFinder.findView(itemView, ResourceIds.screen);
        this.name = (TextView) ViewFinder.findView(itemView, ResourceIds.name);
        this.price = (TextView) ViewFinder.findView(itemView, ResourceIds.price);
        this.applying = ViewFinder.findView(itemView, ResourceIds.is_applying);
        // The download-times view is hidden in every local row.
        itemView.findViewById(ResourceIds.download_times).setVisibility(View.GONE);
    }
}
