/*
 * Forwards every item tap on a store list to BaseListFragment.onItemTouch with the view and
 * position. There is no range check here, so overrides must check the position themselves.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.view.View;

import com.lansavik.baseui.adapter.RecyclerItemClickListener;

class ListItemTouchListener extends RecyclerItemClickListener {
    final BaseListFragment fragment;

    ListItemTouchListener(BaseListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemTouch(view, position);
    }
}
