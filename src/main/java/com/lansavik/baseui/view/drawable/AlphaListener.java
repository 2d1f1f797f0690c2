/*
 * Callback receiving a color; ColorHelper.dispatchBackgroundColor passes it the background color.
 */
package com.lansavik.baseui.view.drawable;

public interface AlphaListener {

    void onBorderColor(int color);
}
