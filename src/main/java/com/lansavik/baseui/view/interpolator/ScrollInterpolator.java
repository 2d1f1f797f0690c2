package com.lansavik.baseui.view.interpolator;

import android.view.animation.Interpolator;

/**
 * A quintic ease-out, fast at first and settling slowly, for scrolling.
 */
public class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
