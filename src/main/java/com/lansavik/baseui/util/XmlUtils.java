/*
 * Advances an XmlPullParser past the current element and all its children.
 */
package com.lansavik.baseui.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * XML utilities
 *
 */
public class XmlUtils {

    /**
     * Skips an entire tag (including its children)
     */
    public static void skipSubtree(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Expects the parser on a START_TAG; its depth marks where the subtree ends.
        int outerDepth = parser.getDepth();
        int type;
        do {
            type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            // Stops on the end tag back at the starting depth, leaving the parser on that END_TAG;
            // e.g. starting at depth 2, nested end tags at depth 3 are passed over.
            if (type == XmlPullParser.END_TAG && parser.getDepth() <= outerDepth) {
                break;
            }
        } while (true);
    }
}
