/*
 * Builds a Button that switches to the FontManager typeface right after the platform constructor,
 * keeping the style of its current typeface.
 */
package com.lansavik.baseui.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in the app's typeface.
 */
public class FontButton extends Button {

    public FontButton(Context context) {
        this(context, null);
    }

    public FontButton(Context context, AttributeSet attrs) {
        // Uses the platform button style attribute, so the view looks like a plain Button.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontManager.getInstance().applyFont(this);
    }
}
