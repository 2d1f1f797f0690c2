package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.net.Uri;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.e.b.ca;
import com.lansavik.module.launcher.ImageUriCache;
import com.lansavik.module.launcher.view.OverBoundLayout;
import com.wp.homelauncher.R;

/**
 * Cycle: pan the visible image for 6 s, load the other slot, wait 4 s, show it, and repeat.
 */
class GalleryCellView$GalleryScrollControl {

    final GalleryCellView owner;
    private int currentIndex;
    private Interpolator interpolator;

    GalleryCellView$GalleryScrollControl(GalleryCellView view) {
        owner = view;
        // -1 means not yet synced to the switcher's visible image.
        currentIndex = -1;
        Context context = view.getContext();
        view.switcher.setInAnimation(context, R.anim.slide_in_from_bottom);
        view.switcher.setOutAnimation(context, R.anim.slide_out_to_top);
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public void resetIndex() {
        currentIndex = -1;
    }

    public void animateCurrentView() {
        OverBoundLayout parent = (OverBoundLayout) owner.switcher.getCurrentView();
        ImageView targetView = (ImageView) parent.getOwnChildView();
        // Sync step. If images[1] is visible, the index becomes 0, and advanceIndex moves it to 1
        // and reloads that view. If no slot matches, the image loads into images[0].
        if (currentIndex == -1) {
            for (int i = 0; i < owner.images.length; i++) {
                if (owner.images[i] == targetView) {
                    currentIndex = i - 1;
                    break;
                }
            }
            advanceIndex();
        }
        // Slides the image up by the amount it overflows its parent. fillAfter holds the end
        // position until clearAnimations.
        TranslateAnimation ta = new TranslateAnimation(0.0F, 0.0F, 0.0F, -parent.getChildOverHeight());
        ta.setAnimationListener(new GalleryCellView$GalleryScrollControl$1(this));
        ta.setInterpolator(interpolator);
        ta.setFillAfter(true);
        ta.setDuration(6000L);
        targetView.startAnimation(ta);
    }

    public void clearAnimations() {
        owner.image1.clearAnimation();
        owner.image2.clearAnimation();
    }

    public void scheduleNext() {
        owner.postDelayed(owner.autoSwitchRunnable, 4000L);
    }

    public void switchNext() {
        owner.switcher.showNext();
        owner.post(owner.slideRunnable);
    }

    /**
     * Wraps 0→1→0 with two slots. An empty array leaves the index unchanged.
     */
    public void advanceIndex() {
        if (owner.images.length == 0) {
            return;
        }
        currentIndex++;
        if (currentIndex >= owner.images.length) {
            currentIndex = 0;
        }
        loadImage(owner.images[currentIndex]);
    }

    /**
     * Each call takes the next URI from the shared cache. With no URI the default picture is used,
     * and a null target loads nothing.
     */
    public void loadImage(ImageView target) {
        Uri uri;
        uri = ImageUriCache.getInstance(owner.getContext()).nextUri();
        if (uri != null && target != null) {
            owner.imageLoader5.load(uri).placeholder(R.drawable.pic_default_gallery).resize(ca.a(target.getMeasuredWidth(), 100), ca.a(target.getMeasuredHeight(), 100)).centerCrop().into(target);
        } else if (target != null) {
            owner.imageLoader5.load(R.drawable.pic_default_gallery).resize(ca.a(target.getMeasuredWidth(), 100), ca.a(target.getMeasuredHeight(), 100)).centerCrop().into(target);
        }
    }
}
