/*
 * Holds the title and "more" button views of a category header row, looked up once when the holder
 * is created; MixedListAdapter sets only the title.
 */
package com.lansavik.module.appstore.adapter;

import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

class CategoryViewHolder extends BaseViewHolder {

    TextView titleView;
    TextView moreButton;

    public CategoryViewHolder(View root) {
        super(root);
        titleView = (TextView) ViewFinder.findView(root, ResourceIds.category_title);
        moreButton = (TextView) ViewFinder.findView(root, ResourceIds.category_more_btn);
    }
}
