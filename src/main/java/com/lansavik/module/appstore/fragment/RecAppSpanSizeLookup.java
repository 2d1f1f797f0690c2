/*
 * Makes position 0 span three columns and every other position one.
 */
package com.lansavik.module.appstore.fragment;

import android.support.v7.widget.GridLayoutManager;

class RecAppSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final RecAppListFragment fragment;

    RecAppSpanSizeLookup(RecAppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
