package com.lansavik.imagefilter;

/**
 * A filter that works on the pixels of an image.
 */
public interface ImageFilter {

    /**
     * Filters img and returns the result.
     */
    PixelBuffer apply(PixelBuffer img);
}
