/*
 * Hooks LoadingDrawable calls: onStart when started, onStep when stopped.
 */
package com.lansavik.baseui.view.drawable;

public interface AnimationCallback {

    void onStart();

    void onStep();
}
