/*
 * Holds the three views of a category header row, looked up once by resource id when the holder is
 * created; the adapters set the title and expand icon and attach the header click listener to
 * background.
 */
package com.lansavik.module.download.adapter;

import android.view.View;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.wp8.WpImageView;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.appstore.ResourceIds;

public class HeaderViewHolder extends BaseViewHolder {

    WpImageView icon;
    WpTextView categoryTitle;
    View background;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        icon = (WpImageView) ViewFinder.find(itemView, ResourceIds.icon);
        categoryTitle = (WpTextView) ViewFinder.find(itemView, ResourceIds.category_title);
        background = ViewFinder.find(itemView, ResourceIds.bg);
    }
}
