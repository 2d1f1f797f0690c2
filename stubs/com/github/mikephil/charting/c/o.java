/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): Entry (c.o): a value at an x index; c_() = getVal.
 */
package com.github.mikephil.charting.c;

public class o {
    private final float val;
    private final int xIndex;

    public o(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float c_() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val: " + val;
    }
}
