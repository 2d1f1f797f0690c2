/*
 * Crop settings sent as intent extras; defaults are scale on with a 1:1 aspect.
 */
package com.lansavik.launcher.image;

public class CropOptions {

    boolean scale = true;
    int aspectX  = 1;
    int aspectY = 1;

    protected CropOptions() {
    }
}
