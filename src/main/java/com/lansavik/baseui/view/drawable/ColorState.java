package com.lansavik.baseui.view.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * The shared state of a SolidColorDrawable: its colour, the colour as set, and its changing
 * configurations. A copy of null starts empty.
 */
final class ColorState extends Drawable.ConstantState {
    int color;
    int baseColor;
    int changingConfigurations;

    ColorState(ColorState state) {
        if (state != null) {
            color = state.color;
            baseColor = state.baseColor;
            changingConfigurations = state.changingConfigurations;
        }
    }

    @Override
    public Drawable newDrawable() {
        SolidColorDrawable d = new SolidColorDrawable();
        d.setColor(baseColor);
        d.setAlpha(255);
        return d;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return newDrawable();
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }
}
