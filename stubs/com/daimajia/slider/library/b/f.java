/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): OnSliderClickListener (b.f),
 * a(slide) on a tap.
 */
package com.daimajia.slider.library.b;

public interface f {
    void a(a_2 slider);
}
