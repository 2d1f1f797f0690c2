/*
 * Reads a font child tag into a TextElement: font name, color, size and style. Elements that are
 * not text elements are logged and left unchanged.
 */
package com.lansavik.module.lockscreen.loader.parser;

import android.graphics.Color;
import android.text.TextUtils;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.TextElement;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import org.xmlpull.v1.XmlPullParser;

public class FontParser extends ElementParser {

    protected FontParser(int deep) {
        super(deep);
    }

    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {
        if (!TextElement.class.isInstance(element)) {

            LockConfigManager.getLogger().error("wrong class type:" + element.getClass().getSimpleName());
            return;
        }

        TextElement textElement = (TextElement) element;
        String fontName = xmlPullParser.getAttributeValue(null, "font");
        String fontColor = xmlPullParser.getAttributeValue(null, "color");

        // Defaults to white when no color is given. An unparsable color makes Color.parseColor
        // throw IllegalArgumentException.
        int fontColorInt = Color.WHITE;
        if (!TextUtils.isEmpty(fontColor)) {
            fontColorInt = Color.parseColor(fontColor);
        }

        // Size defaults to 14 and follows the width rules, so "5%" is five percent of screen width
        // and "14dp" is scaled by density.
        int fontSize = readDimension(xmlPullParser, "size", 14, true);
        String fontStyle = xmlPullParser.getAttributeValue(null, "style");
        textElement.setFontName(fontName);
        textElement.setFontColor(fontColorInt);
        textElement.setFontSize(fontSize);
        textElement.setFontStyle(fontStyle);
    }
}
