package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.e.b.ca;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.modules.launcher.model.CellItem;
import com.squareup.picasso.Picasso;
import com.wp.homelauncher.R;

/**
 * Gallery图库视图单元项。
 */
public class GalleryCellView extends DynamicCellView {

    ViewSwitcher switcher;
    ImageView image1;
    ImageView image2;
    ImageView[] images;

    /**
     * Set in the constructor. The scroll control loads every gallery image through it.
     */
    Picasso imageLoader5 = null;

    /**
     * Both runnables are posted on this view so that stopAutoScroll can remove them.
     */
    Runnable slideRunnable = new GalleryCellView$1(this);

    Runnable autoSwitchRunnable = new GalleryCellView$2(this);

    GalleryCellView$GalleryScrollControl scrollControl;

    public GalleryCellView(Context context, CellItem cellItem) {
        super(context, cellItem);
        imageLoader5 = ca.a(context);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added below. scrollControl is created afterwards
        // because its constructor sets the switcher's animations.
        switcher = (ViewSwitcher) inflater.inflate(R.layout.item_cell_gallery, this, false);
        if (switcher == null) {
            throw new IllegalArgumentException("Can not found switcher on this");
        }

        image1 = (ImageView) ViewFinder.findView(switcher, R.id.gallery_1);
        image2 = (ImageView) ViewFinder.findView(switcher, R.id.gallery_2);
        // Two slots, one for each of the switcher's two images.
        if (images == null) {
            images = new ImageView[2];
        }

        images[0] = image1;
        images[1] = image2;

        addView(switcher);
        scrollControl = new GalleryCellView$GalleryScrollControl(this);
    }

    @Override
    protected void updateContent() {
        super.updateContent();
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
        // Panning pauses while scrolling and restarts at onScrollEnd.
        super.onScrollStart();
        stopAutoScroll();
    }

    @Override
    public void loadIcon() {
        //不加载图标
    }

    /**
     * Stopping first means repeated calls never run two loops at once. Resetting the index makes
     * the next pan re-sync to the visible image.
     */
    public void startAutoScroll() {
        stopAutoScroll();
        scrollControl.resetIndex();
        post(slideRunnable);
    }

    public void stopAutoScroll() {
        scrollControl.clearAnimations();
        removeCallbacks(slideRunnable);
        removeCallbacks(autoSwitchRunnable);
    }

}
