/*
 * Builds a TextView that switches to the FontManager typeface right after the platform
 * constructor, keeping the style of its current typeface.
 */
package com.lansavik.baseui.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's typeface.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style attribute, so the view looks like a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontManager.getInstance().applyFont(this);
    }
}
