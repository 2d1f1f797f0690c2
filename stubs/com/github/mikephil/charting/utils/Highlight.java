/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): Highlight: the selected x index and
 * line.
 */
package com.github.mikephil.charting.utils;

public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
