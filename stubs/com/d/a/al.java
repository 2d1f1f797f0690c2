/*
 * The animation library's AnimatorUpdateListener under its obfuscated name: a(ae) =
 * onAnimationUpdate (nineoldandroids 2.4.0).
 */
package com.d.a;

import com.nineoldandroids.animation.ValueAnimator;

public interface al extends ValueAnimator.AnimatorUpdateListener {
    void a(ae animation);

    @Override
    default void onAnimationUpdate(ValueAnimator animation) {
        a((ae) animation);
    }
}
