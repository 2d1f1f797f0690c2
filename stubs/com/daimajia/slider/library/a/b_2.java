/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): the description animation
 * (a.b_2): the description of the slide that comes into view fades in.
 */
package com.daimajia.slider.library.a;

import android.view.View;

public class b_2 {
    public void onNextItemAppear(View slide) {
        View description = slide.findViewWithTag("description");
        if (description != null) {
            description.setAlpha(0f);
            description.animate().alpha(1f).setDuration(400).start();
        }
    }
}
