/*
 * The animation library's ValueAnimator under its obfuscated name (com.d.a.ae): a thin class over
 * the served nineoldandroids 2.4.0 ValueAnimator with the members the app calls.
 */
package com.d.a;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ValueAnimator;

public class ae extends ValueAnimator {

    /** setDuration */
    public ae b(long duration) {
        setDuration(duration);
        return this;
    }

    /** setInterpolator */
    public void a(Interpolator interpolator) {
        setInterpolator(interpolator);
    }

    /** addUpdateListener */
    public void a(al listener) {
        addUpdateListener(listener);
    }

    /** setIntValues */
    public void a(int[] values) {
        setIntValues(values);
    }

    /** getAnimatedValue */
    public Object h() {
        return getAnimatedValue();
    }

    /** cancel */
    public void b() {
        cancel();
    }

    /** start */
    public void a() {
        start();
    }

    /** isRunning */
    public boolean i() {
        return isRunning();
    }
}
