/*
 * Binds goods categories to rows inflated from the category item layout, starting from an empty
 * list until items are set.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.Collections;

public class CategoryAdapter
        extends BaseRecyclerAdapter<CategoryViewHolder, GoodsCategory> {

    public CategoryAdapter(Context context) {
        super(context, Collections.<GoodsCategory>emptyList());
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.item_store_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final GoodsCategory category = items.get(position);
        int count = category.getGoodsCount();
        // A category named "Games" with 12 goods shows "Games(12)"; a count of 0 or less shows
        // just "Games".
        if(count > 0) {
            holder.nameView.setText(category.getCategoryName() + "(" + count + ")");
        } else {
            holder.nameView.setText(category.getCategoryName());
        }
    }
}
