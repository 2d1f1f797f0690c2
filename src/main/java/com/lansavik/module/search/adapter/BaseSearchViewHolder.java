/*
 * The common base for search result holders. SearchResultAdapter calls bind with each item, and
 * the default bind leaves the views unchanged.
 */
package com.lansavik.module.search.adapter;

import android.view.View;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.module.search.bean.SearchItem;

abstract class BaseSearchViewHolder extends BaseViewHolder {

    public BaseSearchViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(SearchItem item) {
    }
}
