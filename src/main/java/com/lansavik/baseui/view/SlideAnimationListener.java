/*
 * Relays an animation's start and end to the BottomSlideView's slideListener, passing the view
 * itself. The field is read on each callback, so a listener set or cleared after construction is
 * honoured; repeats are not reported.
 */
package com.lansavik.baseui.view;

import android.view.animation.Animation;

/**
 * 动画状态监听器
 */
class SlideAnimationListener implements Animation.AnimationListener {

    final BottomSlideView slideView;

    SlideAnimationListener(BottomSlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (slideView.slideListener != null) {
            slideView.slideListener.onSlideStart(slideView);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (slideView.slideListener != null) {
            slideView.slideListener.onSlideEnd(slideView);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
