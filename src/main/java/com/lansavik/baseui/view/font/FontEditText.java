/*
 * Builds an EditText that switches to the FontManager typeface right after the platform
 * constructor, keeping the style of its current typeface.
 */
package com.lansavik.baseui.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A EditText in the app's typeface.
 */
public class FontEditText extends EditText {

    public FontEditText(Context context) {
        this(context, null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        // Uses the platform edit text style attribute, so the field looks like a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontManager.getInstance().applyFont(this);
    }
}
