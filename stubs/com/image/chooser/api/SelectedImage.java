/*
 * Image chooser library, a third name of its chosen image (small replacement).
 */
package com.image.chooser.api;

public interface SelectedImage {
    String getFilePath();
}
