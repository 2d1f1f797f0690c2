/*
 * Builds an edit field that takes its text, hint and background colours from one colour given to
 * onBorderColor. The first call builds a state-list background of two solid drawables, and later
 * calls only recolour those same drawables, so a new theme colour needs no new background.
 * Construction enables the field, shows the cursor and dispatches the background colour.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.baseui.view.font.FontEditText;

public class WpThemedEditText extends FontEditText implements AlphaListener {
    private SolidColorDrawable focusedDrawable;
    private SolidColorDrawable normalDrawable;

    public WpThemedEditText(Context context) {
        this(context, null);
    }

    public WpThemedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public WpThemedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setEnabled(true);
        setCursorVisible(true);
        ColorHelper.dispatchBackgroundColor(this);
    }

    @Override
    public void onBorderColor(int color) {
        setHintTextColor(color);
        setTextColor(color);

        // Alpha 51 of 255 (about 20%) is used for the normal fill and 99 (about 39%) for the
        // focused fill.
        int normalColor = ColorHelper.combineAlpha(51, color);
        int focusedColor = ColorHelper.combineAlpha(99, color);

        // Uses normalDrawable being null as the sign that the background has not been built yet.
        if (normalDrawable == null) {
            normalDrawable = new SolidColorDrawable(normalColor);
            focusedDrawable = new SolidColorDrawable(focusedColor);

            StateListDrawable back = new StateListDrawable();
            // StateListDrawable uses the first state that matches, so enabled and focused must
            // come first and the empty set last as the catch-all.
            back.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focusedDrawable);
            back.addState(new int[]{-android.R.attr.state_enabled}, normalDrawable.mutate());
            back.addState(new int[]{}, normalDrawable.mutate());
            setBackgroundDrawable(back);
        } else {
            // Later calls recolour the existing drawables instead of replacing the background.
            normalDrawable.setColor(normalColor);
            focusedDrawable.setColor(focusedColor);
            normalDrawable.invalidateSelf();
        }
    }
}
