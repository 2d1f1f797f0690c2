/*
 * Hosts a LinearLayoutElement in a LinearLayout whose children are centered vertically. Attach and
 * detach are forwarded to the element, and a LinearLayoutRefreshTask is posted on each attach and
 * on every updateElement call.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.LinearLayoutElement;
import com.lansavik.module.lockscreen.bean.element.LockElement;

public class LockLinearLayout extends LinearLayout implements ElementHost {
    private LinearLayoutElement element;

    public LockLinearLayout(Context context, LockElement element) {
        super(context);
        // Any element other than a LinearLayoutElement fails here with ClassCastException.
        this.element = (LinearLayoutElement) element;
        this.element.bindView(this);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public IElement getElement() {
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
    public void updateElement() {
        post(new LinearLayoutRefreshTask(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        element.onAttached();
        // The element is told it is attached before the refresh is queued. The posted task runs on
        // a later pass of the main looper.
        updateElement();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        element.onDetached();
    }

    public void recycle() {
        element.loadImage();
    }
}
