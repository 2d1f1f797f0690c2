/*
 * Rebuilds a FlowFrameLayout's children from its adapter whenever the data set reports a change,
 * and then clears the layout's dirty flag.
 */
package com.lansavik.baseui.view;

import android.database.DataSetObserver;
import android.view.View;

public class FlowDataObserver extends DataSetObserver {

    final FlowFrameLayout layout;

    public FlowDataObserver(final FlowFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        // Children are cleared first, so the adapter fills positions 0 to getCount()-1 in order. A
        // returned view that differs from the child at k is inserted at k; otherwise it is
        // appended.
        layout.removeAllViews();
        for (int k = 0; k < layout.adapter.getCount(); k++) {
            final View view = layout.adapter.getView(k, layout.getChildAt(k), layout);
            if (layout.getChildAt(k) != view) {
                layout.addChildAt(view, k);
            } else {
                layout.addChild(view);
            }
        }
        layout.dirty = false;
    }
}
