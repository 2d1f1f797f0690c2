/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): YAxis (components.k).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.h;

public class k {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
    public boolean drawGridLines = true;
    public int gridColor = 0xFFC0C0C0;
    public int axisLineColor = 0xFF808080;
    public float max = Float.NaN;
    public float min = Float.NaN;
    public int labelCount = 6;
    public h formatter;

    /** enabled */
    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    /** text colour */
    public void c(int color) {
        textColor = color;
    }

    /** grid lines */
    public void a(boolean draw) {
        drawGridLines = draw;
    }

    /** grid colour */
    public void a(int color) {
        gridColor = color;
    }

    /** axis line colour */
    public void b(int color) {
        axisLineColor = color;
    }

    /** axis maximum */
    public void c(float max) {
        this.max = max;
    }

    /** axis minimum */
    public void b(float min) {
        this.min = min;
    }

    /** label count */
    public void d(int count) {
        labelCount = Math.max(2, count);
    }

    public void a(h formatter) {
        this.formatter = formatter;
    }
}
