/*
 * Static helpers that bound an int or a double to min..max and return the bound that the value
 * passes; a NaN double passes both tests unchanged.
 */
package com.lansavik.imagefilter;

public final class MathHelper {

    private MathHelper() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }
}
