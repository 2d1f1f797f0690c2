/*
 * Gives the first three grid positions all three spans, so each sits on its own row, and gives
 * every other item one span.
 */
package com.lansavik.module.themes;

import android.support.v7.widget.GridLayoutManager;

class FeaturedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ThemeFeaturedFragment fragment;

    FeaturedSpanSizeLookup(ThemeFeaturedFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // the first three category entries take a full row
        if (position >= 0 && position <= 2) return 3;
        return 1;
    }
}
