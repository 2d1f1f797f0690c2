package com.lansavik.baseui.view.swipelist;

/**
 * Told when a row was tapped.
 */
public interface OnItemIntentListener {
    void selectItem(int position);
}
