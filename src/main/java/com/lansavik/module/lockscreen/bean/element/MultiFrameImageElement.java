package com.lansavik.module.lockscreen.bean.element;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.e.b.an;
import com.e.b.at;
import com.e.b.bm;
import com.lansavik.module.lockscreen.view.ElementHost;
import com.lansavik.module.lockscreen.view.LockImageView;
import com.lansavik.module.lockscreen.view.ScaledBitmapDrawable;

/**
 * 从一张多帧图片中按帧显示的图片元素。
 */
class MultiFrameImageElement extends ImageElement implements bm {

    private ScaledBitmapDrawable frameDrawable;
    /**
     * Rows stay 1 here, so frames sit side by side and frameIndex selects a column.
     */
    private int frameColumns = 1;
    private int frameRows = 1;

    private int frameIndex;
    private int frameOffset;

    MultiFrameImageElement() {
    }

    MultiFrameImageElement(int columns) {
        frameColumns = columns;
    }

    /**
     * Applied at once if the image is already loaded. Otherwise the index is kept and applied when
     * the bitmap arrives.
     */
    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        refreshDrawable();
    }

    @Override
    public void loadImage() {
        ElementHost host = getHost();
        if (host == null) {
            return;
        }

        View v = host.getView();
        if (!(v instanceof LockImageView)) {
            return;
        }

        LockImageView imageView = (LockImageView) v;

        an creator = getRequestManager();
        // Requested at element size times the grid, e.g. 50x80 with 10 columns gives 500x80, so
        // each frame matches the element.
        creator.a(getImageUri()).b(getWidth() * frameColumns, getHeight() * frameRows).a(this);
    }

    @Override
    public void b(Drawable drawable) {
    }

    @Override
    public void a(Drawable drawable) {
    }

    @Override
    public void a(Bitmap bitmap, at loadedFrom) {
        // The grid and offsets are set before the drawable is shown, so the first frame drawn is
        // already the chosen one.
        frameDrawable = new ScaledBitmapDrawable(bitmap);
        refreshDrawable();

        ElementHost host = getHost();
        if (host != null) {
            View view = host.getView();
            if (view instanceof LockImageView) {
                ((LockImageView) view).setImageDrawable(frameDrawable);
            }
        }
    }

    private void refreshDrawable() {
        if (frameDrawable != null) {
            frameDrawable.setColumns(frameColumns);
            frameDrawable.setRows(frameRows);
            frameDrawable.setOffsetX(frameIndex);
            frameDrawable.setOffsetY(frameOffset);
            frameDrawable.invalidateSelf();
        }
    }
}
