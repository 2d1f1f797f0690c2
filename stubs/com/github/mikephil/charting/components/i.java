/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): XAxis (components.i).
 */
package com.github.mikephil.charting.components;

public class i {
    public float textSize = 10f;
    public int textColor = 0xFF000000;
    public int axisLineColor = 0xFF808080;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int labelSpacing = 0;
    public j position = j.TOP;

    /** text size in sp */
    public void a(float size) {
        textSize = size;
    }

    /** text colour */
    public void c(int color) {
        textColor = color;
    }

    /** axis line colour */
    public void b(int color) {
        axisLineColor = color;
    }

    /** grid lines */
    public void a(boolean draw) {
        drawGridLines = draw;
    }

    /** axis line */
    public void b(boolean draw) {
        drawAxisLine = draw;
    }

    /** labels skipped between two shown */
    public void d(int spacing) {
        labelSpacing = spacing;
    }

    public void a(j position) {
        this.position = position;
    }
}
