/*
 * Image chooser library, another name of its chosen image (small replacement).
 */
package com.chooser.image.api;

public interface ChosenImage {
    String getFilePath();
}
