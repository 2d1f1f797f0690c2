/*
 * Parses one top-level element tag. It maps the tag name to an element class, instantiates it, and
 * applies the tag's own attributes through parse. It then reads child tags up to the matching end
 * tag, so location, font and animation parsers fill in the same element, and finally stores the
 * element in the registry. Subclasses override parse to read extra attributes and call super
 * first.
 */
package com.lansavik.module.lockscreen.loader.parser;

import android.text.TextUtils;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.ITouchElement;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.MultiImageElement;
import com.lansavik.module.lockscreen.loader.ElementRegistry;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import java.io.IOException;
import java.lang.reflect.Constructor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ContainerParser extends ElementParser {

    /**
     * Set by ElementFactory.createParser right after construction; parseElement depends on it.
     */
    ElementFactory factory;

    protected ContainerParser(int deep) {
        super(deep);
    }

    /**
     * Reads only the background attribute. When present, it becomes the image URI of a plain
     * ImageElement; MultiImageElement instances are left as they are.
     */
    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {

        String backgroundValue = xmlPullParser.getAttributeValue(null, "background");
        String drawableUri = ImageElement.buildPictureUri(backgroundValue);

        if (!TextUtils.isEmpty(backgroundValue) && ImageElement.class.isInstance(element)) {
            if (!MultiImageElement.class.isInstance(element)) {
                ((ImageElement) element).setImageUri(drawableUri);
            }
        }

    }

    /**
     * 根据元素名称解析元素及其子标签
     */
    public void parseElement(XmlPullParser xmlPullParser, ElementRegistry elements) throws IOException, XmlPullParserException {

        // The depth is used here only for logging.
        int deep = xmlPullParser.getDepth();
        String tag = xmlPullParser.getName();
        Class<? extends IElement> elementClass = factory.getElementClass(tag);

        LockConfigManager.getLogger().debug(tag + ", deep:" + deep);

        // An unknown tag returns without consuming its children. Its child tags then reach the
        // caller's loop as if they were top-level tags.
        if (elementClass == null) {
            LockConfigManager.getLogger().error("error tag.");
            return;
        }

        IElement element = null;
        try {
            // Touch elements are built through their (int, int) constructor with zeros; all others
            // need a public no-argument constructor. A construction failure is only logged.
            if (ITouchElement.class.isAssignableFrom(elementClass)) {
                Constructor<? extends IElement> constructor = elementClass.getConstructor(int.class, int.class);
                element = constructor.newInstance(0, 0);
            } else {
                element = elementClass.newInstance();
            }
        } catch (Exception e) {
            LockConfigManager.getLogger().error("class:" + elementClass);
            LockConfigManager.getLogger().logException(e);
        }

        parse(element, xmlPullParser);
        while (true) {
            int type = xmlPullParser.next();
            // Ends at the first end tag with this tag's name. Child tags go to child parsers,
            // which read only attributes, and their end tags are passed over.
            if (type == XmlPullParser.END_TAG && tag.equals(xmlPullParser.getName())) {
                break;
            } else if (type == XmlPullParser.START_TAG) {
                // Child parsers receive this parser's depth value. Tags without a matching parser
                // are logged by the factory and ignored.
                ElementParser parser = factory.createChildParser(xmlPullParser.getName(), depth);
                if (parser != null) {
                    parser.parse(element, xmlPullParser);
                }
            }
        }
        // Stored under the class name; putElement appends the shortcut id for LockShortcut.
        elements.putElement(elementClass.getName(), element);
    }
}
