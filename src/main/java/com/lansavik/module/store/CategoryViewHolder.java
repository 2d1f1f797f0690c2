/*
 * Holds the name view of a category row, looked up once when the holder is made so binding does
 * not search the view tree again.
 */
package com.lansavik.module.store;

import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.appstore.ResourceIds;

class CategoryViewHolder extends BaseViewHolder {
    TextView nameView;

    public CategoryViewHolder(View itemView) {
        super(itemView);

        nameView = (TextView) ViewFinder.findView(itemView, ResourceIds.name);
    }

}
