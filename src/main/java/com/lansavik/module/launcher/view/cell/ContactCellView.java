/*
 * Fills a cell with a grid of tiles that flip one at a time between contact photos and solid
 * placeholder colors. The grid is rebuilt in updateContent when the base color, span or size
 * changes. switchTask runs every 2 seconds and picks a random tile. That tile's PicSwitchAnimation
 * collapses it, calls switchNext on the hide end to load a new image, and then expands it again.
 * Switching stops while scrolling or in edit mode, and starts again afterwards.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.net.Uri;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.launcher.ContactPhotoCache;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.modules.launcher.model.CellItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class ContactCellView extends DynamicCellView {
    private FrameLayout container;

    /**
     * Tile size without the remainder pixels; used as the Picasso resize target.
     */
    int picWidth;
    int picHeight;

    /**
     * Three placeholder shades of the base color, made by blendWithWhite with 0xFF, 0xCC and 0x99.
     */
    Drawable[] placeholderDrawables = new Drawable[3];

    private int baseColor = 0;

    /**
     * Starting at -1 makes sizeChanged true on the first measured pass.
     */
    private int lastHeight = -1;

    private int lastWidth = -1;

    ContactPhotoCache photoSource;

    Picasso imageLoader;

    /**
     * Reposts itself every 2000 ms until cancelSwitch removes it, hiding one randomly chosen tile
     * on each run.
     */
    private Runnable switchTask = new Runnable() {

        @Override
        public void run() {
            if (!picViews.isEmpty()) {
                int index = random.nextInt(picViews.size());
                ContactPicView picView = picViews.get(index);
                picView.hidePic();
            }
            postDelayed(this, 2000l);
        }
    };

    Random random = new Random();

    ArrayList<ContactPicView> picViews = new ArrayList<ContactPicView>(
            20);

    public ContactCellView(Context context, CellItem item) {
        super(context, item);
        imageLoader = ImageLoader.with(context);
        photoSource = ContactPhotoCache.getInstance(context);
    }

    @Override
    protected void initCustomViews(Context context) {
        super.initCustomViews(context);

        if (container == null) {
            container = new FrameLayout(getContext());
            FrameLayout.LayoutParams lp = generateDefaultLayoutParams();
            container.setLayoutParams(lp);
            addView(container);
        }
    }

    /**
     * Placeholders are recreated only when the computed base color differs from the cached one;
     * returns whether it did so.
     */
    private boolean updateBaseColorDrawables() {
        int newColor = getBaseColor();
        if (baseColor != newColor) {
            baseColor = newColor;
            placeholderDrawables[0] = createPlaceholder(baseColor, 0xFF);
            placeholderDrawables[1] = createPlaceholder(baseColor, 0xCC);
            placeholderDrawables[2] = createPlaceholder(baseColor, 0x99);
            return true;
        }
        return false;
    }

    /**
     * An item back color of 0 falls back to the theme secondary color. The alpha follows the same
     * rule as CellView.updateBackground.
     */
    private int getBaseColor() {
        int baseColor = cellItem.getBackColor();
        if (baseColor == 0) {
            baseColor = ColorHelper.getInstance().getSecondaryColor();
        }

        int alpha = hasCustomBackColor() ? ColorHelper.getInstance().getAlphaDisabled()
                : cellItem.getByte0();
        return ColorHelper.combineAlpha(alpha, baseColor);
    }

    /**
     * Does nothing until the view has a size. Single-column cells get no grid.
     */
    private void rebuildPicViews() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        lastWidth = getWidth();
        lastHeight = getHeight();

        cancelSwitch();
        int spanW = cellItem.getSpanX();
        if (spanW == 1) {
            if (!picViews.isEmpty()) {
                picViews.clear();
                container.removeAllViews();
            }
            return;
        }

        if (container != null) {

            container.removeAllViews();
            picViews.clear();
            // The cell background is cleared because the tiles cover the cell area.
            applyBackgroundColor(0);

            int rowCounts = 3;
            // Three rows; columns are spanW/2*3 with integer division, so spanW 4 gives 6 columns,
            // and both 2 and 3 give 3.
            int colCounts = spanW / 2 * 3;

            int picHeight = getHeight() / rowCounts;
            int picWidth = getWidth() / colCounts;
            this.picHeight = picHeight;
            this.picWidth = picWidth;

            // The leftover pixels go to the last row and column: a height of 301 gives 100 px
            // tiles with a 101 px last row.
            int dh = getHeight() - picHeight * rowCounts;
            int dw = getWidth() - picWidth * colCounts;
            for (int j = 0; j < colCounts; j++) {
                for (int i = 0; i < rowCounts; i++) {
                    ContactPicView picView = new ContactPicView(
                            this, getContext());
                    picView.picWidth = picWidth;
                    picView.picHeight = picHeight;

                    LayoutParams lp = createDefaultLayoutParams();
                    lp.width = picWidth;
                    lp.height = picHeight;
                    lp.topMargin = picHeight * i;
                    lp.leftMargin = picWidth * j;
                    lp.gravity = Gravity.TOP;
                    if (i==rowCounts-1) {
                        picView.picHeight +=dh;
                    }
                    if (j==colCounts-1) {
                        picView.picWidth +=dw;
                    }
                    picView.setLayoutParams(lp);

                    picView.setImageDrawable(placeholderDrawables[random.nextInt(3)]);

                    picViews.add(picView);

                    container.addView(picView);
                    if (Build.VERSION.SDK_INT < 14) {
                        lp.topMargin = picHeight * i;
                        lp.leftMargin = picWidth * j;
                        picView.setLayoutParams(lp);
                    }
                }
            }

            if (!isInCellEditMode()) {
                scheduleSwitch();
            }
        }
    }

    @Override
    protected void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            scheduleSwitch();
        } else {
            cancelSwitch();
        }
    }

    @Override
    protected void updateContent() {
        super.updateContent();

        // || stops at the first true, so when the color changed the span key is compared only on a
        // later pass.
        if (updateBaseColorDrawables() || hasSpanChanged() || sizeChanged()) {
            rebuildPicViews();
        }

        // Tile alpha comes from getDisplayForegroundAlpha. Before API 16 it is set as view alpha
        // scaled to 0..1, so 204 becomes 0.8.
        if (picViews != null && !picViews.isEmpty()) {
            int alpha = getDisplayForegroundAlpha();
            for (ImageView view : picViews) {
                if (Build.VERSION.SDK_INT >= 16) {
                    view.setImageAlpha(alpha);
                } else {
                    ViewCompat.setAlpha(view, alpha / 255.0f);
                }
            }
        }
    }

    /**
     * If the color it now computes differs from the one the placeholders were built with, a
     * refresh is queued so the tiles are redrawn in the new shade.
     */
    protected void applyBackgroundColor(int backColor) {
        super.applyBackgroundColor(backColor);

        int baseColor = getBaseColor();
        if (this.baseColor != baseColor) {
            scheduleUpdate();
        }
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    protected boolean sizeChanged() {
        return getWidth() != lastWidth || getHeight() != lastHeight;
    }

    @Override
    public void onScrollEnd() {
        super.onScrollEnd();
        scheduleSwitch();
    }

    /**
     * Stops switching and clears running tile animations; onScrollEnd restarts the switching.
     */
    @Override
    public void onScrollStart() {
        super.onScrollStart();
        cancelSwitch();
        if (picViews != null && !picViews.isEmpty()) {
            for (int i = 0, count = picViews.size(); i < count; i++) {
                picViews.get(i).stopAnimation();
            }
        }
    }

    /**
     * Cancelling first keeps at most one switchTask queued.
     */
    public void scheduleSwitch() {
        cancelSwitch();
        post(switchTask);
    }

    public void cancelSwitch() {
        removeCallbacks(switchTask);
    }

    private Drawable createPlaceholder(int color, int alpha) {
        return new SolidColorDrawable(ColorHelper.blendWithWhite(color, alpha));
    }

    /**
     * nextInt(10) is below 7.0 for 7 of its 10 values, so a photo is tried about 70% of the time.
     */
    final boolean shouldPickPhoto() {
        return  random.nextInt(10)<10 * 0.7f ;
    }

    static class ContactPicView extends ImageView implements OnSwitchNextCallback {
        final ContactCellView owner;
        int picWidth;
        int picHeight;
        private PicSwitchAnimation switchAnimation;

        public ContactPicView(ContactCellView cellView, Context context)
        {
            super(context);
            this.picWidth = 0;
            this.picHeight = 0;
            this.owner = cellView;
            this.switchAnimation = new PicSwitchAnimation(cellView, this);
            this.setScaleType(ScaleType.FIT_XY);
            return;
        }

        public void hidePic()
        {
            this.switchAnimation.hide(this);
            return;
        }

        /**
         * Forces the measured size to this tile's own picWidth and picHeight, which include the
         * remainder for the last row and column.
         */
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            this.setMeasuredDimension(this.picWidth, this.picHeight);
            return;
        }

        /**
         * No body, so image changes on a tile do not request a new layout; its size is fixed by
         * onMeasure.
         */
        public void requestLayout()
        {
            return;
        }

        public void stopAnimation()
        {
            this.clearAnimation();
            return;
        }

        /**
         * Falls back to a random placeholder when no photo was picked or nextPhotoUri returns
         * null, then plays the show animation.
         */
        public void switchNext()
        {
            boolean pickPhoto = this.owner.shouldPickPhoto();
            int photoLoaded = 0;
            if (pickPhoto) {
                Uri photoUri = this.owner.photoSource.nextPhotoUri();
                if (photoUri != null) {
                    this.owner.imageLoader.load(photoUri).noFade().resize(this.owner.picWidth, this.owner.picHeight).into(this);
                    photoLoaded = 1;
                }
            }
            if (photoLoaded == 0) {
                int index = this.owner.random.nextInt(3);
                this.setImageDrawable(this.owner.placeholderDrawables[index]);
            }
            this.switchAnimation.show(this);
            return;
        }
    }

    interface OnSwitchNextCallback {

        public abstract void switchNext();
    }

    static class PicSwitchAnimation implements Animation.AnimationListener {
        final ContactCellView owner;
        private Animation hideAnimation;
        private Animation showAnimation;
        private ContactCellView.OnSwitchNextCallback callback;

        public PicSwitchAnimation(ContactCellView cellView, ContactCellView.OnSwitchNextCallback callback)
        {
            super();
            this.owner = cellView;
            this.callback = callback;
            // Both animations scale height only, around the tile's own center (type 1 is relative
            // to self): the hide goes from 1 to 0 and the show from 0 to 1, each lasting 300 ms.
            this.hideAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
            this.showAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            AccelerateInterpolator interpolator = new AccelerateInterpolator();
            this.hideAnimation.setDuration(300);
            this.hideAnimation.setInterpolator(interpolator);
            this.showAnimation.setDuration(300);
            this.showAnimation.setInterpolator(interpolator);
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

        /**
         * Only the end of the hide animation triggers switchNext, which starts the show animation,
         * so a cycle is hide, swap, show.
         */
        public void onAnimationEnd(Animation animation)
        {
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
}
