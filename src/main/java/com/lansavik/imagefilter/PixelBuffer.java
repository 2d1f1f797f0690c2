/*
 * Stores a width-by-height image as one int array in row-major order, so pixel (x, y) is at index
 * y * width + x.
 */
package com.lansavik.imagefilter;

/**
 * The packed ARGB pixels of an image, row by row.
 */
public class PixelBuffer {

    private final int width;
    private final int height;
    private final int[] pixels;

    public PixelBuffer(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        // The array is kept by reference, so the caller's later writes to it show in this buffer.
        this.pixels = pixels;
    }

    public PixelBuffer copy() {
        // Cloning the array lets the copy be changed without touching this buffer.
        return new PixelBuffer(width, height, pixels.clone());
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int getPixel(int x, int y) {
        // In a buffer 4 pixels wide, (1, 2) is index 2 * 4 + 1 = 9.
        return pixels[y * width + x];
    }

    public void setPixel(int x, int y, int color) {
        pixels[y * width + x] = color;
    }

    /**
     * Limits a colour channel to 0..255.
     */
    public static int clamp(int c) {
        return MathHelper.clamp(c, 0, 255);
    }
}
