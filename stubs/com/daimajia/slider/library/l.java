/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): the indicator positions (l = PresetIndicators).
 */
package com.daimajia.slider.library;

import android.view.Gravity;

public enum l {
    Center_Bottom(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
    Right_Bottom(Gravity.RIGHT | Gravity.BOTTOM),
    Left_Bottom(Gravity.LEFT | Gravity.BOTTOM),
    Center_Top(Gravity.CENTER_HORIZONTAL | Gravity.TOP),
    Right_Top(Gravity.RIGHT | Gravity.TOP),
    Left_Top(Gravity.LEFT | Gravity.TOP);

    final int gravity;

    l(int gravity) {
        this.gravity = gravity;
    }
}
