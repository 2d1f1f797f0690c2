/*
 * Parses Unlock tags, and shortcut tags through ShortcutParser. After ContainerParser's background
 * handling, it reads target and limit coordinates and an animation style. These are applied only
 * when the element is a touch element.
 */
package com.lansavik.module.lockscreen.loader.parser;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.ITouchElement;

import org.xmlpull.v1.XmlPullParser;

public class UnlockParser extends ContainerParser {

    protected UnlockParser(int deep) {
        super(deep);
    }

    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {

        super.parse(element, xmlPullParser);

        // X values use the width rules and Y values the height rules, so percentages follow the
        // matching screen side. Missing values give 0.
        int targetX = readWidth(xmlPullParser, "targetX");
        int targetY = readHeight(xmlPullParser, "targetY");
        int limitX = readWidth(xmlPullParser, "limitX");
        int limitY = readHeight(xmlPullParser, "limitY");
        // Defaults to 2 and is read as a fixed number; a percent value gives -1.
        int animationStyle = readPixels(xmlPullParser, "animationStyle", 2);

        if (ITouchElement.class.isInstance(element)) {
            ITouchElement touchElement = (ITouchElement) element;
            touchElement.setTargetX(targetX);
            touchElement.setTargetY(targetY);
            touchElement.setLimitX(limitX);
            touchElement.setLimitY(limitY);
            touchElement.setAnimationStyle(animationStyle);
        }
    }
}
