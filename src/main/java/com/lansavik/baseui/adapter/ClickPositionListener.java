/*
 * Click listener that reads the item position stored as the view's tag by setPosition and passes
 * it to onItemClick; setPosition must be called on a view before it is clicked.
 */
package com.lansavik.baseui.adapter;

import android.view.View;

public abstract class ClickPositionListener implements OnItemActionListener {

    @Override
    public void onClick(View view) {
        onItemClick(view, (Integer) view.getTag());
    }

    public static void setPosition(View view, int position) {
        view.setTag(position);
    }

    public abstract void onItemClick(View view, int position);
}
