package com.lansavik.baseui.adapter;

import android.view.View;

/**
 * A click on a row's view, with the row's position; ClickPositionListener is the implementation.
 */
public interface OnItemActionListener extends View.OnClickListener {
    void onItemClick(View view, int position);
}
