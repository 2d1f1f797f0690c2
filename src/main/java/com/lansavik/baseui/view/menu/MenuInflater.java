/*
 * Builds menu items from a menu XML resource into a Menu. inflate opens the resource as a pull
 * parser, and parseMenu moves to the root menu tag and then walks events until that tag closes.
 * Each item element's attributes go into a single reused MenuItemLoader, which commits the item
 * when its end tag arrives. Start tags inside any other element are ignored until that element
 * closes. Parse and I/O errors are rethrown as InflateException, and the parser is closed on every
 * path.
 */
package com.lansavik.baseui.view.menu;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MenuInflater {

    /**
     * Read by MenuItemLoader to obtain styled attributes.
     */
    Context context;
    /**
     * Object on which android:onClick method names are resolved; the constructor sets it to the
     * given context.
     */
    Object menuOwner;

    public MenuInflater(Context context) {
        this.context = context;
        this.menuOwner = context;
    }

    public void inflate(int resId, Menu menu) {
        XmlResourceParser parser = null;
        try {
            // getLayout opens any compiled XML resource as a parser, so resId must name a menu XML
            // file.
            parser = context.getResources().getLayout(resId);
            AttributeSet attrs = Xml.asAttributeSet(parser);

            parseMenu(parser, attrs, menu);
        } catch (XmlPullParserException e) {
            throw new InflateException("Error inflating menu XML", e);

        } catch (IOException e) {
            throw new InflateException("Error inflating menu XML", e);

        } finally {
            if (parser != null) parser.close();
        }
    }

    private void parseMenu(XmlPullParser parser, AttributeSet attrs, Menu parent)
            throws IOException, XmlPullParserException {
        MenuItemLoader item = new MenuItemLoader(this, parent);

        int eventType;
        String tagName;

        // Get the menu tag out of the way
        while (true) {
            eventType = parser.getEventType();
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.getName();
                if (tagName.equals("menu")) {
                    // Go to next tag
                    eventType = parser.next();
                    break;
                }
                // Any other root element is rejected. A document with no start tag leaves the loop
                // at END_DOCUMENT and then fails in the item loop below.
                throw new RuntimeException("Expecting menu, got " + tagName);
            }
            eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) break;
        }

        // Name of the unknown element being skipped.
        String lookingForEndTag = null;
        boolean lookingForEndOfUnknownTag = false;

        // Read the items until the closing menu tag
        do {
            if (eventType == XmlPullParser.START_TAG) {
                if (!lookingForEndOfUnknownTag) {
                    tagName = parser.getName();

                    if (tagName.equals("item")) {
                        // Only stores the attributes; the item is added when its end tag is
                        // reached.
                        item.load(attrs);
                    } else {
                        // Let's start skipping unknown tags under this tag
                        lookingForEndOfUnknownTag = true;
                        lookingForEndTag = tagName;
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                tagName = parser.getName();

                if (lookingForEndOfUnknownTag && tagName.equals(lookingForEndTag)) {
                    lookingForEndTag = null;
                    lookingForEndOfUnknownTag = false;
                } else if (tagName.equals("menu")) {
                    // Done parsing menu
                    break;
                } else if (tagName.equals("item")) {
                    // Add the item if it hasn't been added
                    if (!item.isAdded()) {
                        // The added flag keeps a loader that has already been committed from
                        // adding the same item twice.
                        item.commit();
                    }
                }
            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                // Shouldn't get here and probably means bad XML...
                throw new RuntimeException("Unexpected end of document");
            }

            eventType = parser.next();
        } while (true);
    }
}
