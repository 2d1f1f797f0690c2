package com.lansavik.module.launcher.view.cell;

import android.view.animation.Animation;

class GalleryCellView$GalleryScrollControl$1 implements Animation.AnimationListener {

    final GalleryCellView$GalleryScrollControl owner;

    GalleryCellView$GalleryScrollControl$1(GalleryCellView$GalleryScrollControl control) {
        owner = control;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * After a pan the next slot gets a new image, and the switch to it happens 4 s later.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        owner.advanceIndex();
        owner.scheduleNext();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
