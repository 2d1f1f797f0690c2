/*
 * Child parser for animation tags. parse reads no attributes and leaves the element unchanged.
 */
package com.lansavik.module.lockscreen.loader.parser;

import com.lansavik.module.lockscreen.bean.element.IElement;

import org.xmlpull.v1.XmlPullParser;

public class AnimationParser extends ElementParser {

    protected AnimationParser(int deep) {
        super(deep);
    }

    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {

    }
}
