/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): OnChartValueSelectedListener (e.c_2):
 * a(entry, line, highlight) on a selection, a() when nothing is selected.
 */
package com.github.mikephil.charting.e;

import com.github.mikephil.charting.c.o;
import com.github.mikephil.charting.utils.Highlight;

public interface c_2 {
    void a(o e, int dataSetIndex, Highlight h);

    void a();
}
