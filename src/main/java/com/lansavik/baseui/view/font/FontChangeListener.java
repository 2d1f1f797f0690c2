package com.lansavik.baseui.view.font;

import android.graphics.Typeface;

/**
 * Told the app's typeface when it changes.
 */
public interface FontChangeListener {
    void setTypeface(Typeface typeface);
}
