/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): the slide's image scale types (b.g).
 */
package com.daimajia.slider.library.b;

public enum g {
    Fit, CenterCrop, CenterInside, FitCenterCrop
}
