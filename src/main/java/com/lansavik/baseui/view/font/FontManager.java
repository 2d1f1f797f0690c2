/*
 * Holds a single app-wide typeface, Typeface.DEFAULT to start, and applies it to text views.
 * Listeners are stored with weak keys in a synchronized map, so the map does not hold them in
 * memory.
 */
package com.lansavik.baseui.view.font;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's typeface for its text views and the views that draw text themselves.
 */
public class FontManager {
    private static FontManager instance;

    /**
     * A WeakHashMap used as a set: the value is always TRUE, and entries drop out once a listener
     * is no longer referenced elsewhere.
     */
    private final Map<FontChangeListener, Boolean> listeners =
            Collections.synchronizedMap(new WeakHashMap<FontChangeListener, Boolean>());
    private Typeface typeface = Typeface.DEFAULT;

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public Typeface getDefaultTypeface() {
        return typeface;
    }

    public void addListener(FontChangeListener listener) {
        listeners.put(listener, Boolean.TRUE);
    }

    public void applyFont(TextView textView) {
        if (typeface != null && textView.getTypeface() != typeface) {
            // Keeps the view's bold or italic style. A view with no typeface gets NORMAL.
            textView.setTypeface(typeface, textView.getTypeface() == null ? Typeface.NORMAL : textView.getTypeface().getStyle());
        }
    }
}
