/*
 * Holds a text element's text and font settings and pushes them onto the host's view: setText
 * stores the text and refreshes through the base update, and loadImage applies color, size,
 * typeface and text, but only when the host view is a TextView.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lansavik.module.lockscreen.view.ElementHost;

/**
 * An element shown as text in the theme's font.
 */
public class TextElement extends LockElement {

    private String fontName;
    private int fontColor = 0xFFFFFFFF;
    /**
     * Applied in pixels (COMPLEX_UNIT_PX), not scaled units, so 14 means 14 px on every screen
     * density.
     */
    private int fontSize = 14;
    private String fontStyle;
    /**
     * Starts as "" and setText turns null into "", so getText never returns null.
     */
    private String text = "";

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public int getAlignment() {
        return getAlign();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Calls the base update directly, so any subclass override of update is skipped here.
        super.update();
    }

    /**
     * Computes the text anew (the calendar kinds do); the plain kind only shows it again.
     */
    @Override
    public void update() {
        super.update();
    }

    @Override
    public void loadImage() {
        ElementHost host = getHost();
        // No host, no view, or a view that is not a TextView makes this return quietly with
        // nothing applied.
        View v = host == null ? null : host.getView();
        if (!(v instanceof TextView)) {
            return;
        }
        TextView view = (TextView) v;
        view.setTextColor(fontColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        int style = Typeface.NORMAL;
        // Matched ignoring case, so "BOLD" gives BOLD; any other value, null included, stays
        // NORMAL.
        if ("bold".equalsIgnoreCase(fontStyle)) {
            style = Typeface.BOLD;
        } else if ("italic".equalsIgnoreCase(fontStyle)) {
            style = Typeface.ITALIC;
        }
        // With no font name the default typeface is used, and the style is still passed so
        // setTypeface can apply bold or italic to it.
        view.setTypeface(fontName == null ? Typeface.DEFAULT : Typeface.create(fontName, style), style);
        view.setText(text);
    }

    @Override
    public String toString() {
        return "TextElement{" + super.toString() + "text='" + text + "', size=" + fontSize + "}";
    }
}
