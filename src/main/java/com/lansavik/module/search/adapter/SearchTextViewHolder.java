/*
 * Shows a search item's title in a TextView that is itself the row, created by SearchResultAdapter
 * for view type 0. The holder keeps no other views.
 */
package com.lansavik.module.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.lansavik.module.search.bean.SearchItem;

class SearchTextViewHolder extends BaseSearchViewHolder {

    TextView textView;

    public SearchTextViewHolder(View rootView) {
        super(rootView);
        textView = (TextView) rootView;
    }

    @Override
    public void bind(SearchItem item) {
        textView.setText(item.getTitle());
    }
}
