/*
 * Receives the saved list of selected image paths, which may be null.
 */
package com.lansavik.launcher.image.selector;

import java.util.List;

public interface ImageListCallback {
    void onImagesLoaded(List<String> list);
}
