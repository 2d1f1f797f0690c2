/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): ValueFormatter (utils.h).
 */
package com.github.mikephil.charting.utils;

public interface h {
    String a(float value);
}
