/*
 * Shows an ImageElement as a stretched image and passes the view's lifecycle on to that element.
 * Attach and detach are forwarded, and each size change posts a refresh task to the view's message
 * queue. The element is bound to this view once, in the constructor.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.LockElement;

public class LockImageView extends ImageView implements ElementHost {
    private ImageElement element;

    public LockImageView(Context context, LockElement element) {
        super(context);
        // The cast throws ClassCastException unless the element is an ImageElement.
        this.element = (ImageElement) element;
        this.element.bindView(this);
        // FIT_XY scales the image to the view's bounds on each axis independently, so the aspect
        // ratio is not kept.
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public ImageElement getElement() {
        return element;
    }

    @Override
    public LockLayout.LayoutParams getLockLayoutParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return (params instanceof LockLayout.LayoutParams) ? (LockLayout.LayoutParams) params : null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        element.onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        element.onDetached();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Unlike the other hosts, this view refreshes on size change rather than on attach. The
        // post defers the task until after the current layout pass.
        updateElement();
    }

    @Override
    public void updateElement() {
        post(new LockImageRefreshTask(this));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // This only logs the element's image URI; the saved state is the plain ImageView state.
        Logger.getInstance().debug(this.element.getImageUri());
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Logger.getInstance().debug(this.element.getImageUri());
        super.onRestoreInstanceState(state);
    }

    public void recycle() {
        element.loadImage();
    }
}
