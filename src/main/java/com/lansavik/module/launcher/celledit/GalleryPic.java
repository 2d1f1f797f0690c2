/*
 * Holds one gallery picture's path string. The path may be empty, which the view holder shows as
 * the add icon.
 */
package com.lansavik.module.launcher.celledit;

class GalleryPic {
    String path;

    GalleryPic(String path) {
        this.path = path;
    }
}
