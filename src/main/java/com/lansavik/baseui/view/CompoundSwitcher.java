package com.lansavik.baseui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lansavik.baseui.view.wp8.WpSimpleSwitch;

/**
 * A WP switch whose own toggling on tap, and whose touch input, can be turned off so that a
 * click listener decides the state.
 */
public class CompoundSwitcher extends WpSimpleSwitch {
    private boolean autoToggle = true;

    public CompoundSwitcher(Context context) {
        super(context);
    }

    public CompoundSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether touches reach the switch at all. */
    public void setCheckEnable(boolean enabled) {
        setTouchEnabled(enabled);
    }

    /** Whether a tap flips the state by itself. */
    public void setAutoToggle(boolean autoToggle) {
        this.autoToggle = autoToggle;
    }

    @Override
    public void toggle() {
        if (autoToggle) {
            super.toggle();
        }
    }
}
