/*
 * Image element backed by a sprite sheet: one bitmap holds a grid of frames, columns by rows, and
 * a ScaledBitmapDrawable shows one of them. loadImage asks Picasso for the image scaled to the
 * element size times the grid, with this object as the Target. onBitmapLoaded wraps the bitmap,
 * applies the grid and frame settings, and sets the drawable on the host view. setFrameIndex may
 * be called before the bitmap arrives, because refreshDrawable does nothing until a drawable
 * exists and the stored index is applied then.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lansavik.module.lockscreen.view.ElementHost;
import com.lansavik.module.lockscreen.view.LockImageView;
import com.lansavik.module.lockscreen.view.ScaledBitmapDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * 从一张多帧图片中按帧显示的图片元素。
 */
class MultiFrameImageElement extends ImageElement implements Target {

    private ScaledBitmapDrawable frameDrawable;
    private int frameColumns = 1;
    private int frameRows = 1;

    private int frameIndex;
    private int frameOffset;

    MultiFrameImageElement() {
    }

    MultiFrameImageElement(int columns) {
        frameColumns = columns;
    }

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

        Picasso creator = getRequestManager();
        // Example: an element 100 by 50 with 4 columns and 1 row requests a 400 by 50 bitmap, so
        // each frame matches the element size.
        creator.load(getImageUri()).resize(getWidth() * frameColumns, getHeight() * frameRows).into(this);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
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
