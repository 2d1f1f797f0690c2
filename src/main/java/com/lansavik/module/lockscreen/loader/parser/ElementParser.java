/*
 * Base for the tag parsers: holds a depth value and offers helpers that turn attribute strings
 * into pixel sizes. readWidth and readHeight default to 0 and accept a percentage of screen width
 * or height, a dp value scaled by density, or plain pixels. readPixels reads a fixed value, and a
 * percentage there gives -1. Subclasses implement parse to copy attributes onto an element.
 */
package com.lansavik.module.lockscreen.loader.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import org.xmlpull.v1.XmlPullParser;

/**
 * @see ConfigXmlReader
 */
public abstract class ElementParser {

    /**
     * Passed on unchanged when ContainerParser creates child parsers.
     */
    final int depth;

    protected ElementParser(int deep) {
        this.depth = deep;
    }

    /**
     * A missing or empty attribute returns defaultValue. A non-numeric value throws
     * NumberFormatException.
     */
    protected int readPixels(XmlPullParser xmlPullParser, String name, int defaultValue) {
        String value = xmlPullParser.getAttributeValue(null, name);
        return TextUtils.isEmpty(value) ? defaultValue : parseFixedDimension(value);
    }

    protected int readWidth(XmlPullParser xmlPullParser, String name) {
        return readDimension(xmlPullParser, name, 0, true);
    }

    protected int readHeight(XmlPullParser xmlPullParser, String name) {
        return readDimension(xmlPullParser, name, 0, false);
    }

    /**
     * Percent and dp forms are resolved against the current display metrics.
     */
    protected int readDimension(XmlPullParser xmlPullParser, String name, int defaultValue, boolean isWidth) {
        String value = xmlPullParser.getAttributeValue(null, name);
        return TextUtils.isEmpty(value) ? defaultValue : parseDimension(value, isWidth);
    }

    private int parseDimension(String demSpecStr, boolean isWidth) {

        DisplayMetrics displayMetrics = LockConfigManager.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        float density = displayMetrics.density;

        LockConfigManager.getLogger().debug(demSpecStr);

        int demPixel = 0;
        // Example: "50%" with isWidth on a 1080-pixel-wide screen gives round(1080 * 50 / 100) =
        // 540. A lone "%" fails the length check and falls through to the plain parse, which
        // throws.
        if (demSpecStr.endsWith("%") && demSpecStr.length() > 1) {
            int percent = Integer.parseInt(demSpecStr.substring(0, demSpecStr.length() - 1));
            demPixel = Math.round((isWidth ? screenWidth : screenHeight) * percent / 100f);
        } else if (demSpecStr.endsWith("dp")) {
            // Example: "16dp" at density 3.0 gives 48. Only whole numbers parse; "1.5dp" throws
            // NumberFormatException.
            float dpValue = Integer.parseInt(demSpecStr.substring(0, demSpecStr.length() - 2));
            demPixel = Math.round(dpValue * density);
        } else {
            //default px
            demPixel = Integer.parseInt(demSpecStr);
        }

        return demPixel;
    }

    private int parseFixedDimension(String demSpecStr) {

        Context context = LockConfigManager.getContext();
        LockConfigManager.getLogger().debug(demSpecStr);

        int demPixel = 0;
        // Percent values yield -1 here.
        if (demSpecStr.endsWith("%")) {
            //not supported
            demPixel = -1;
        } else if (demSpecStr.endsWith("dp")) {
            context.getResources().getDisplayMetrics();
            // The number before "dp" is returned without density scaling, so "16dp" gives 16.
            demPixel = Integer.parseInt(demSpecStr.substring(0, demSpecStr.length() - 2));
        } else {
            //default px
            demPixel = Integer.parseInt(demSpecStr);
        }
        return demPixel;
    }

    /**
     * Called while the parser sits on the tag whose attributes are to be read.
     */
    public abstract void parse(IElement element, XmlPullParser xmlPullParser);
}
