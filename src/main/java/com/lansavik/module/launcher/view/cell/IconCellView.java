/*
 * Shows a cell whose content is one icon image loaded with Picasso. updateContent applies the
 * scale type and loads the icon unless the cell is in edit mode, then sets the icon's alpha.
 * loadIcon posts an IconLoadRunnable to the icon view, and that runnable picks the decode size
 * from the icon gravity and the view's current size. forceRefresh makes the next load bypass
 * Picasso's memory cache once. An empty icon resource shows a placeholder drawable instead.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wp.homelauncher.R;

/**
 * 图标 {@link View} view。
 */
public class IconCellView extends CellView {

    ImageView iconView;
    /**
     * One-shot flag, cleared by the next IconLoadRunnable that runs.
     */
    boolean forceRefresh=false;

    public IconCellView(Context context, CellItem cellItem) {
        super(context, cellItem);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void initLayout(Context context) {
        super.initLayout(context);
        applyScaleType();
    }

    @Override
    protected void initCustomViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching; only the cell_icon image view from it is added, with default
        // layout params.
        View view = inflater.inflate(R.layout.item_cell_icon, this, false);
        iconView = (ImageView) ViewFinder.findView(view, R.id.cell_icon);
        FrameLayout.LayoutParams lp = generateDefaultLayoutParams();
        addView(iconView, lp);
        // The icon is added before the base class's custom views, which places it earlier in child
        // order.
        super.initCustomViews(context);
    }

    public Picasso getImageLoader() {
        return imageLoader;
    }

    Picasso imageLoader = null;
    /**
     * Set when a load is posted and cleared by showPlaceholder.
     */
    private boolean iconLoading = false;

    @Override
    public void scheduleUpdate() {
        super.scheduleUpdate();
    }

    public void setForceRefreshIcon(boolean refresh){
        forceRefresh=refresh;
    }

    public void loadIcon() {
        final String iconRes = cellItem.getIconRes();
        if (!TextUtils.isEmpty(iconRes)) {
            // Posting to iconView runs the request on the UI thread later, so applyIconSize can
            // read the view's laid-out width and height.
            iconView.post(new IconLoadRunnable(this, iconRes));
            iconLoading = true;
        } else {
            showPlaceholder();
        }
    }

    public void showPlaceholder() {
            // A SolidColorDrawable of colour 0 replaces any earlier icon.
            iconView.setImageDrawable(new SolidColorDrawable(0));
            iconLoading = false;
    }

    public boolean isIconLoading() {
        return iconLoading;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Gravity 0 uses the default dimensions. Gravity 1 uses the exact view size, falling back to
     * the defaults when both sides are 0 or less. Gravity 2 fixes the shorter side and passes 0
     * for the other, e.g. an 80x120 view gives resize(80, 0). Any other value leaves the request
     * unsized.
     */
    protected void applyIconSize(RequestCreator request) {
        final int iconSize = getIconGravity();
        switch (iconSize) {
            case 0: {
                applyDefaultSize(request);
                break;
            }
            case 1: {
                int imageWidth = iconView.getWidth();
                int imageHeight = iconView.getHeight();
                if (imageWidth <= 0 && imageHeight <= 0) {
                    applyDefaultSize(request);
                } else {
                    request.resize(iconView.getWidth(), iconView.getHeight());
                }

                break;
            }
            case 2: {
                int imageWidth = iconView.getWidth();
                int imageHeight = iconView.getHeight();
                if (imageWidth == 0 && imageHeight == 0) {
                    applyDefaultSize(request);
                } else if (imageWidth < imageHeight) {
                    request.resize(imageWidth, 0);
                } else {
                    request.resize(0, imageHeight);
                }

                break;
            }
        }
    }

    private void applyDefaultSize(RequestCreator request) {
        int level = getSizeLevel();
        // Size level 0 uses the small dimension; every other level uses the normal one.
        if (level == 0) {
            request.resizeDimen(R.dimen.cell_icon_resize_small,
                    R.dimen.cell_icon_resize_small);
        } else {
            request.resizeDimen(R.dimen.cell_icon_resize_normal,
                    R.dimen.cell_icon_resize_normal);
        }
    }

    public int getIconGravity() {
        // The low byte of the item's gravity selects the matching case in both applyIconSize and
        // applyScaleType: 0 CENTER_INSIDE, 1 FIT_XY, 2 FIT_CENTER.
        return BitMasks.lowByte(cellItem.getGravity());
    }

    void applyScaleType() {
        final int slot = getIconGravity();
        switch (slot) {
            case 0: {
                iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            }
            case 1: {
                iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            }
            case 2: {
                iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            }
        }
    }

    @Override
    protected void updateContent() {
        super.updateContent();
        // In edit mode the icon is not reloaded, but the alpha below is still applied.
        if (!isInCellEditMode()) {
            applyScaleType();
            loadIcon();
        }

        int foregroundAlpha = getDisplayForegroundAlpha();
        // setImageAlpha takes 0 to 255 from API 16; older versions scale the view alpha instead,
        // e.g. 128 becomes about 0.5.
        if (Build.VERSION.SDK_INT >= 16) {
            iconView.setImageAlpha(foregroundAlpha);
        } else {
            ViewCompat.setAlpha(iconView, foregroundAlpha / 255F);
        }
    }

    protected int getDisplayForegroundAlpha() {
        // With a custom text colour, the pressed alpha from ColorHelper is used; otherwise byte1
        // of the item is the 0 to 255 alpha.
        if (hasCustomTextColor()) {
            return ColorHelper.getInstance().getAlphaPressed();
        } else {
            return cellItem.getByte1();
        }
    }

    @Override
    public void setForegroundAlpha(int foregroundAlpha) {
        // Applied only when the item has a custom background colour and the API level is 16 or
        // above; otherwise the call does nothing.
        if (hasCustomBackColor() && Build.VERSION.SDK_INT >= 16) {
            iconView.setImageAlpha(foregroundAlpha);
        }
    }

    static class IconLoadRunnable implements Runnable {

        final IconCellView owner;
        final String iconRes;

        IconLoadRunnable(IconCellView view, String s) {
            owner = view;
            iconRes = s;
        }

        @Override
        public void run() {
            RequestCreator request = owner.imageLoader.load(iconRes).noFade();
            owner.applyIconSize(request);
            //添加强制刷新
            if(owner.forceRefresh){
                // Skips the memory cache lookup for this one request and clears the flag, so later
                // loads use the cache again.
                request.skipMemoryCache();
                owner.forceRefresh=false;
            }
            request.into(owner.iconView);
        }
    }
}
