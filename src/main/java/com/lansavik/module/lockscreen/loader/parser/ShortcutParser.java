/*
 * Parses LockShortcut tags. It first runs the background and unlock handling, then reads specialId
 * and intentUri. A known specialId replaces any image set from the background attribute with a
 * bundled icon.
 */
package com.lansavik.module.lockscreen.loader.parser;

import android.text.TextUtils;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;

import org.xmlpull.v1.XmlPullParser;

public class ShortcutParser extends UnlockParser {

    protected ShortcutParser(int deep) {
        super(deep);
    }

    @Override
    public void parse(IElement element, XmlPullParser xmlPullParser) {
        super.parse(element, xmlPullParser);
        String specialIdValue = xmlPullParser.getAttributeValue(null, "specialId");
        String intentUri = xmlPullParser.getAttributeValue(null, "intentUri");

        // Both attributes are read before this check but applied only to LockShortcut elements.
        if (LockShortcut.class.isInstance(element)) {
            LockShortcut shortcutElement = (LockShortcut) element;
            if (!TextUtils.isEmpty(specialIdValue)) {
                shortcutElement.setSpecialId(specialIdValue);

                // Only "sms", "camera", "call" and "lock" map to bundled icons. Other ids keep the
                // image taken from the background attribute.
                switch (specialIdValue) {
                    case "sms":
                        shortcutElement.setImageUri(ImageElement.buildPictureUri("ic_lockscreen_message.png"));
                        break;
                    case "camera":
                        shortcutElement.setImageUri(ImageElement.buildPictureUri("ic_lockscreen_camera.png"));
                        break;
                    case "call":
                        shortcutElement.setImageUri(ImageElement.buildPictureUri("ic_lockscreen_phone.png"));
                        break;
                    case "lock":
                        shortcutElement.setImageUri(ImageElement.buildPictureUri("ic_lockscreen_lock.png"));
                        break;
                    default:
                        break;
                }
            }
            // Applied even when the attribute is absent, so a missing intentUri stores null.
            shortcutElement.setIntentUri(intentUri);
        }
    }
}
