/*
 * Makes position 0 span all three grid columns and every other position one column, so after the
 * header the items sit three to a row.
 */
package com.lansavik.module.appstore.fragment;

import android.support.v7.widget.GridLayoutManager;

class LuckyAppSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final LuckyAppListFragment f;

    LuckyAppSpanSizeLookup(LuckyAppListFragment f) {
        this.f = f;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
