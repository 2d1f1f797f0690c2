/*
 * Reads the lock screen XML. The root must be an elements tag with an integer version attribute.
 * Each start tag directly below the root goes to a ContainerParser from ElementFactory, which
 * consumes that tag's subtree and stores the result in the registry. The input is kept so that
 * close can release it after read.
 */
package com.lansavik.module.lockscreen.loader.parser;

import com.lansavik.module.lockscreen.loader.ElementRegistry;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ConfigXmlReader {

    /**
     * Set by readHeader from the root's version attribute. It keeps the previous value until the
     * next read.
     */
    public int version;
    private InputStream input;

    /**
     * Skips any prolog and comments to reach the first start tag. A missing or non-numeric version
     * attribute makes Integer.parseInt throw NumberFormatException.
     */
    private void readHeader(XmlPullParser xmlPullParser, String tagName) throws IOException, XmlPullParserException {
        int type;
        do {
            type = xmlPullParser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            if (!xmlPullParser.getName().equals(tagName)) {
                throw new XmlPullParserException("Unexpected start tag: found " + xmlPullParser.getName() + ", expected " + tagName);
            } else {
                String versionValue = xmlPullParser.getAttributeValue(null, "version");
                version = Integer.parseInt(versionValue);

                LockConfigManager.getLogger().debug("version:" + version);
            }
        }
    }

    public void read(InputStream inputStream, ElementRegistry elements) throws IOException, XmlPullParserException {
        input = inputStream;

        XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
        // The input is decoded with the UTF-8 encoding passed here.
        xmlPullParser.setInput(inputStream, "utf-8");

        readHeader(xmlPullParser, "elements");

        // Depth of the root elements tag; reaching its end tag ends the loop.
        int exitDeep = xmlPullParser.getDepth();
        while (true) {
            int type = xmlPullParser.next();
            if ((type == XmlPullParser.END_TAG && xmlPullParser.getDepth() <= exitDeep) || type == XmlPullParser.END_DOCUMENT) {
                break;
            }

            // Each top-level element's parser reads through its own end tag, so the next call to
            // next() here starts after it.
            if (type == XmlPullParser.START_TAG) {
                String name = xmlPullParser.getName();

                ElementFactory factory = ElementFactory.getInstance();
                // version is passed as the parser's depth value.
                ContainerParser parser = factory.createParser(name, version);
                parser.parseElement(xmlPullParser, elements);
            }
        }
    }

    /**
     * Close errors are logged, not thrown, so calling this in a finally block does not replace the
     * parse exception.
     */
    public void close() {
        if (input != null) {
            try {
                input.close();
                LockConfigManager.getLogger().info("读取结束,关闭流");
            } catch (IOException e) {
                LockConfigManager.getLogger().logException(e);
            }
        }
    }
}
