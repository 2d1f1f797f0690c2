package com.lansavik.baseui.view.drawable;

/**
 * ColorHelper.dispatchSecondaryColor calls this with the current secondary color.
 */
public interface ColorListener {

    void onBackgroundColor(int color);
}
