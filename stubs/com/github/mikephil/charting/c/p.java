/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): LineData (c.p): the x labels and the
 * lines.
 */
package com.github.mikephil.charting.c;

import java.util.List;

public class p {
    final List<String> labels;
    final List<q> sets;
    public int valueTextColor = 0xFF000000;
    public float valueTextSize = 9f;
    public boolean drawValues = true;

    public p(List<String> labels, List<q> sets) {
        this.labels = labels;
        this.sets = sets;
    }

    public List<String> getXVals() {
        return labels;
    }

    public List<q> getDataSets() {
        return sets;
    }

    /** value text colour */
    public void b(int color) {
        valueTextColor = color;
    }

    /** value text size in sp */
    public void a(float size) {
        valueTextSize = size;
    }

    /** draw values */
    public void a(boolean draw) {
        drawValues = draw;
    }
}
