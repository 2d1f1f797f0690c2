/*
 * Mutable record of an icon bitmap, label and sort character, filled and read by AppIconCache.
 */
package com.lansavik.modules.launcher.model;

import android.graphics.Bitmap;

/** App Icon entry */
class IconEntry {

    public Bitmap icon;
    public String label;
    public char firstChar;
}
