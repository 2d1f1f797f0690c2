/*
 * Reads a location child tag into the element's size, position and gravity. Sizes go through
 * ElementParser's width or height rules. Any size that comes out as 0 is stored as -1.
 */
package com.lansavik.module.lockscreen.loader.parser;

import android.text.TextUtils;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import org.xmlpull.v1.XmlPullParser;

public class LocationParser extends ElementParser {

    protected LocationParser(int deep) {
        super(deep);
    }

    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {
        LockConfigManager.getLogger().debug(xmlPullParser.getName() + ", deep:" + xmlPullParser.getDepth());

        // A missing attribute reads as 0.
        int width = readWidth(xmlPullParser, "width");
        int height = readHeight(xmlPullParser, "height");
        int maxHeight = readHeight(xmlPullParser, "maxheight");
        int x = readWidth(xmlPullParser, "x");
        int y = readHeight(xmlPullParser, "y");
        int hideWeatherY = readHeight(xmlPullParser, "hideweathery");

        String gravityValue = xmlPullParser.getAttributeValue(null, "gravity");
        if (!TextUtils.isEmpty(gravityValue)) {
            // Gravity names are split on "|" and at most the first two are combined; unknown names
            // add nothing. Example: "top|right" gives 2 | 4 = 6.
            String[] gravitys = gravityValue.split("\\|");
            int gravity = 0;
            for (int i = 0; i < gravitys.length && i < 2; i++) {
                String g = gravitys[i];
                if (g != null) {
                    g = g.trim();
                }
                int value = parseGravity(g);
                gravity = gravity | value;
            }
            element.setGravity(gravity);
        }

        // A size of 0, whether missing or written as 0, becomes -1; x and y keep 0.
        int finalHeight = height == 0 ? -1 : height;
        int finalMaxHeight = maxHeight == 0 ? -1 : maxHeight;
        int finalHideWeatherY = hideWeatherY == 0 ? -1 : hideWeatherY;
        int finalWidth = width == 0 ? -1 : width;

        element.setWidth(finalWidth);
        element.setHeight(finalHeight);
        element.setMaxHeight(finalMaxHeight);
        element.setX(x);
        element.setY(y);
        element.setHideWeatherY(finalHideWeatherY);
    }

    /**
     * Returns one bit per name, compared ignoring case. A null or unknown name gives 0.
     */
    private int parseGravity(String value) {
        int p = 0;
        if ("top".equalsIgnoreCase(value)) {
            p = 2;
        } else if ("bottom".equalsIgnoreCase(value)) {
            p = 8;
        } else if ("left".equalsIgnoreCase(value)) {
            p = 1;
        } else if ("right".equalsIgnoreCase(value)) {
            p = 4;
        } else if ("center_horizontal".equalsIgnoreCase(value)) {
            p = 16;
        } else if ("center_vertical".equalsIgnoreCase(value)) {
            p = 32;
        }
        return p;
    }
}
