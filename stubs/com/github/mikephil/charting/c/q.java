/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): LineDataSet (c.q): the entries of
 * one line with its colours and sizes.
 */
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.l;

import java.util.List;

public class q {
    final List<o> entries;
    final String label;
    public l dependency = l.LEFT;
    public int color = 0xFF000000;
    public int circleColor = 0xFF000000;
    public float lineWidth = 1f;
    public float circleSize = 4f;
    public boolean drawCircles = true;
    public boolean drawValues = true;

    public q(List<o> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<o> getEntries() {
        return entries;
    }

    /** axis dependency */
    public void a(l dependency) {
        this.dependency = dependency;
    }

    /** line colour */
    public void c(int color) {
        this.color = color;
    }

    /** circle colour */
    public void g(int color) {
        this.circleColor = color;
    }

    /** line width in dp */
    public void c(float width) {
        this.lineWidth = width;
    }

    /** circle size in dp */
    public void b(float size) {
        this.circleSize = size;
    }

    /** draw circles */
    public void b(boolean draw) {
        this.drawCircles = draw;
    }

    /** draw values */
    public void c(boolean draw) {
        this.drawValues = draw;
    }
}
