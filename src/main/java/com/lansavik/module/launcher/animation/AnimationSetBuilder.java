/*
 * Builds a layout animation in which each child fades in, grows from half size anchored at its
 * top-left corner and slides up from one own-height below.
 */
package com.lansavik.module.launcher.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 布局动画构造器
 */
public class AnimationSetBuilder {

    /**
     * Passing true makes the three animations share the set's interpolator.
     */
    private final AnimationSet animationSet = new AnimationSet(true);

    /**
     * Each call adds another fade, scale and slide trio to the same set, so calling it twice
     * stacks two trios.
     */
    public AnimationSetBuilder withDuration(long duration) {

        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(duration);
        animationSet.addAnimation(alpha);

        alpha = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f);
        alpha.setDuration(duration);
        animationSet.addAnimation(alpha);

        alpha = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        alpha.setDuration(duration);

        animationSet.addAnimation(alpha);

        return this;
    }

    public LayoutAnimationController build() {
        // With a delay of 0.2, each child starts one fifth of the animation's duration after the
        // previous one.
        LayoutAnimationController controller = new LayoutAnimationController(animationSet, 0.2f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }
}
