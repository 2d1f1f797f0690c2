/*
 * Gives category rows the grid's full span count and each app cell one column, asking the
 * fragment's adapter which positions hold categories.
 */
package com.lansavik.module.appstore.fragment;

import android.support.v7.widget.GridLayoutManager;

class NecessarySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NecessaryListFragment fragment;
    final GridLayoutManager layoutManager;

    NecessarySpanSizeLookup(NecessaryListFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.layoutManager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // getSpanCount is read on each call, so category rows follow the layout manager's current
        // span count.
        return fragment.adapter.isCategoryItem(position) ? layoutManager.getSpanCount() : 1;
    }
}
