/*
 * Turns a tap on a category row into a call to the fragment's onCategoryClicked, reading the item
 * straight from the adapter's list.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.view.View;

import com.lansavik.baseui.adapter.RecyclerItemClickListener;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.logging.Logger;

class CategoryItemTouchListener extends RecyclerItemClickListener {

    final BaseCategoryListFragment fragment;

    CategoryItemTouchListener(BaseCategoryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A missing adapter or list, or a position outside the list, is reported to the exception
        // logger when logging is on. A null item at a valid position is dropped without logging.
        if(fragment.adapter != null && fragment.adapter.items != null
                && position >= 0 && position < fragment.adapter.items.size()) {
            GoodsCategory category = fragment.adapter.items.get(position);
            if(category != null) {
                fragment.onCategoryClicked(category);
            }
        } else if(Logger.isEnabled()) {
            Logger.getExceptionLogger().logException(
                    new IllegalStateException("点击无效"));
        }
    }
}
