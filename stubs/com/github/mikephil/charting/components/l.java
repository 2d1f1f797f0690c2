/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): AxisDependency (components.l).
 */
package com.github.mikephil.charting.components;

public enum l {
    LEFT, RIGHT
}
