/*
 * Callback that receives a width and a height through onPositionChanged.
 */
package com.lansavik.baseui.view;

public interface OnDimensionListener {
    void onPositionChanged(int w, int h);
}
