/*
 * Chart library (MPAndroidChart 2.0, called under obfuscated names; small replacement, not served): the legend; c(boolean) = setEnabled.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public boolean enabled = true;

    public void c(boolean enabled) {
        this.enabled = enabled;
    }
}
