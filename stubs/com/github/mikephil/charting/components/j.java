/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): XAxisPosition (components.j).
 */
package com.github.mikephil.charting.components;

public enum j {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
}
