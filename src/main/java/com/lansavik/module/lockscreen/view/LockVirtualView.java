/*
 * Hosts any LockElement in a view that draws nothing, so the element still takes part in layout
 * and receives attach and detach events.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.lockscreen.bean.element.LockElement;

public class LockVirtualView extends View implements ElementHost {
    private LockElement element;

    public LockVirtualView(Context context, LockElement element) {
        super(context);
        // There is no cast here, unlike the other hosts, so any element type is accepted.
        this.element = element;
        this.element.bindView(this);
        // Tells the framework to skip drawing for this view; onDraw is empty as well.
        setWillNotDraw(true);
    }

    @Override
    public LockElement getElement() {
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
    protected void onDraw(Canvas canvas) {

    }

    @Override
    public void updateElement() {

    }
}
