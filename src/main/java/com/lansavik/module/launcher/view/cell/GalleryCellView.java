/*
 * Shows a gallery cell that cycles photos through a ViewSwitcher holding two image slots. Each
 * cycle goes like this: SlideRunnable pans the visible image upward for 6 seconds. When the pan
 * ends, the other slot gets the next URI from ImageUriCache. After 4 more seconds
 * AutoSwitchRunnable shows the next view and posts SlideRunnable again. startAutoScroll and
 * stopAutoScroll start and cancel this loop. Container scrolling pauses it, and updateContent
 * restarts it when dynamic mode is enabled. GalleryScrollControl holds the slot index that the
 * next image load goes to.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ViewSwitcher;
import android.net.Uri;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.module.launcher.ImageUriCache;
import com.lansavik.module.launcher.view.OverBoundLayout;
import com.squareup.picasso.Picasso;
import com.wp.homelauncher.R;

/**
 * Gallery图库视图单元项。
 */
public class GalleryCellView extends DynamicCellView {

    /**
     * Inflated from item_cell_gallery; its current child must be an OverBoundLayout, because
     * animateCurrentView casts it.
     */
    ViewSwitcher switcher;
    ImageView image1;
    ImageView image2;
    /**
     * Slot order image1, image2; GalleryScrollControl's index points into this array.
     */
    ImageView[] images;

    Picasso imageLoader = null;

    /**
     * Held in a field so that removeCallbacks in stopAutoScroll removes the same instance that was
     * posted.
     */
    Runnable slideRunnable = new SlideRunnable(this);

    Runnable autoSwitchRunnable = new AutoSwitchRunnable(this);

    GalleryScrollControl scrollControl;

    public GalleryCellView(Context context, CellItem cellItem) {
        super(context, cellItem);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        switcher = (ViewSwitcher) inflater.inflate(R.layout.item_cell_gallery, this, false);
        if (switcher == null) {
            throw new IllegalArgumentException("Can not found switcher on this");
        }

        image1 = (ImageView) ViewFinder.findView(switcher, R.id.gallery_1);
        image2 = (ImageView) ViewFinder.findView(switcher, R.id.gallery_2);
        // The array is reused if initCustomViews runs again, and only its two entries are
        // replaced.
        if (images == null) {
            images = new ImageView[2];
        }

        images[0] = image1;
        images[1] = image2;

        addView(switcher);
        // Must come after switcher is assigned, because the constructor sets the switcher's in and
        // out animations.
        scrollControl = new GalleryScrollControl(this);
    }

    @Override
    protected void updateContent() {
        super.updateContent();
        // The cycle starts on a content update only when dynamic mode is enabled.
        if (isDynamicEnabled()) {
            startAutoScroll();
        }
    }

    @Override
    public void onScrollEnd() {
        super.onScrollEnd();
        startAutoScroll();
    }

    @Override
    public void onScrollStart() {
        super.onScrollStart();
        stopAutoScroll();
    }

    @Override
    public void loadIcon() {
        //不加载图标
    }

    public void startAutoScroll() {
        // Cancels any pending step first so two cycles never overlap, and resets the index so the
        // next pan reloads the visible slot.
        stopAutoScroll();
        scrollControl.resetIndex();
        post(slideRunnable);
    }

    public void stopAutoScroll() {
        scrollControl.clearAnimations();
        removeCallbacks(slideRunnable);
        removeCallbacks(autoSwitchRunnable);
    }

    static class SlideRunnable implements Runnable {

        final GalleryCellView owner;

        SlideRunnable(GalleryCellView view) {
            owner = view;
        }

        @Override
        public void run() {
            owner.scrollControl.animateCurrentView();
        }
    }

    static class AutoSwitchRunnable implements Runnable {

        final GalleryCellView owner;

        AutoSwitchRunnable(GalleryCellView view) {
            owner = view;
        }

        @Override
        public void run() {
            owner.scrollControl.switchNext();
        }
    }

    static class GalleryScrollControl {

        final GalleryCellView owner;
        /**
         * -1 means the slot is worked out again from the switcher's current view on the next
         * animateCurrentView.
         */
        private int currentIndex;
        private Interpolator interpolator;

        GalleryScrollControl(GalleryCellView view) {
            owner = view;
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
            if (currentIndex == -1) {
                for (int i = 0; i < owner.images.length; i++) {
                    if (owner.images[i] == targetView) {
                        // Set one below the shown slot so advanceIndex lands on it and loads a
                        // fresh image into it. E.g. if the target is image2 (index 1), the index
                        // becomes 0 and is then advanced to 1. If no slot matches, -1 advances to
                        // 0.
                        currentIndex = i - 1;
                        break;
                    }
                }
                advanceIndex();
            }
            // Moves the image up by the amount it overflows its parent; fillAfter holds it at the
            // end position.
            TranslateAnimation ta = new TranslateAnimation(0.0F, 0.0F, 0.0F, -parent.getChildOverHeight());
            ta.setAnimationListener(new PanAnimationListener(this));
            ta.setInterpolator(interpolator);
            ta.setFillAfter(true);
            // A 6000 ms pan plus the 4000 ms delay in scheduleNext gives about 10 seconds per
            // image.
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
            // The newly shown view is panned on the next frame through the same SlideRunnable.
            owner.post(owner.slideRunnable);
        }

        public void advanceIndex() {
            if (owner.images.length == 0) {
                return;
            }
            currentIndex++;
            // With two slots, index 1 becomes 2 and wraps to 0.
            if (currentIndex >= owner.images.length) {
                currentIndex = 0;
            }
            loadImage(owner.images[currentIndex]);
        }

        public void loadImage(ImageView target) {
            Uri uri;
            uri = ImageUriCache.getInstance(owner.getContext()).nextUri();
            if (uri != null && target != null) {
                // The target size comes from ImageLoader.sizeOrDp, called on the measured width
                // and height with 100; the image is centre-cropped and the default gallery picture
                // is shown while it loads.
                owner.imageLoader.load(uri).placeholder(R.drawable.pic_default_gallery).resize(ImageLoader.sizeOrDp(target.getMeasuredWidth(), 100), ImageLoader.sizeOrDp(target.getMeasuredHeight(), 100)).centerCrop().into(target);
            } else if (target != null) {
                // With no URI available, the default gallery picture is loaded at the same size
                // instead.
                owner.imageLoader.load(R.drawable.pic_default_gallery).resize(ImageLoader.sizeOrDp(target.getMeasuredWidth(), 100), ImageLoader.sizeOrDp(target.getMeasuredHeight(), 100)).centerCrop().into(target);
            }
        }

        static class PanAnimationListener implements Animation.AnimationListener {

            final GalleryScrollControl owner;

            PanAnimationListener(GalleryScrollControl control) {
                owner = control;
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Loads the next image into the hidden slot while the current one stays on screen,
                // then queues the switch.
                owner.advanceIndex();
                owner.scheduleNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }
    }
}
