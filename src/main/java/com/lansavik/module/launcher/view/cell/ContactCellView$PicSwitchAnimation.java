package com.lansavik.module.launcher.view.cell;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Collapses a tile vertically, then lets the callback swap its content and expands it again.
 */
class ContactCellView$PicSwitchAnimation implements Animation.AnimationListener {
    final ContactCellView owner;
    private Animation hideAnimation;
    private Animation showAnimation;
    private ContactCellView$OnSwitchNextCallback callback;

    public ContactCellView$PicSwitchAnimation(ContactCellView cellView, ContactCellView$OnSwitchNextCallback callback)
    {
        super();
        this.owner = cellView;
        this.callback = callback;
        // Y scales 1→0 to hide and 0→1 to show. The pivot type 1 is RELATIVE_TO_SELF at 0.5, the
        // tile's center.
        this.hideAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        this.showAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        this.hideAnimation.setDuration(300);
        this.hideAnimation.setInterpolator(interpolator);
        this.showAnimation.setDuration(300);
        this.showAnimation.setInterpolator(interpolator);
        // One listener serves both animations, and onAnimationEnd tells them apart by identity.
        this.hideAnimation.setAnimationListener(this);
        this.showAnimation.setAnimationListener(this);
        this.setupAnimation(this.hideAnimation);
        this.setupAnimation(this.showAnimation);
        return;
    }

    private void setupAnimation(Animation animation)
    {
        return;
    }

    public void hide(View view)
    {
        view.startAnimation(this.hideAnimation);
        return;
    }

    public void onAnimationEnd(Animation animation)
    {
        // Only the end of the hide animation triggers a switch, so the show animation ending does
        // not start another cycle.
        if ((animation == this.hideAnimation) && (this.callback != null)) {
            this.callback.switchNext();
        }
        return;
    }

    public void onAnimationRepeat(Animation animation)
    {
        return;
    }

    public void onAnimationStart(Animation animation)
    {
        return;
    }

    public void show(View view)
    {
        view.startAnimation(this.showAnimation);
        return;
    }
}
