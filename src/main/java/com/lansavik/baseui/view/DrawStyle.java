/*
 * Pairs two drawing modes with Paint.Style values and decodes them from an integer index.
 */
package com.lansavik.baseui.view;

import android.graphics.Paint;

public enum DrawStyle {

    STROKE(Paint.Style.STROKE),
    FILL(Paint.Style.FILL);

    private Paint.Style paintStyle;

    DrawStyle(Paint.Style style) {
        this.paintStyle = style;
    }

    public Paint.Style getStyle() {
        return paintStyle;
    }

    /**
     * Index 0 gives STROKE and 1 gives FILL; any other value, such as 5 or -1, falls back to
     * STROKE.
     */
    static DrawStyle fromIndex(int val) {
        switch (val) {
            case 0:
                return STROKE;
            case 1:
                return FILL;
        }
        return STROKE;
    }
}
