/*
 * Hosts a TextElement in a FontTextView. Attach and detach are forwarded to the element, and a
 * TextViewRefreshTask is posted on each attach and on every updateElement call.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.lansavik.module.lockscreen.bean.element.TextElement;

public class LockTextView extends FontTextView implements ElementHost {
    private TextElement element;

    public LockTextView(Context context, LockElement element) {
        super(context);
        this.element = (TextElement) element;
        this.element.bindView((ElementHost) this);
        // An alignment of 0 or below anchors the text at the top left. Any positive value centers
        // it vertically, still left-aligned.
        if (this.element.getAlignment() <= 0) {
            setGravity(Gravity.TOP | Gravity.LEFT);
        } else {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

    @Override
    public TextElement getElement() {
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
        // Attach is reported to the element before the refresh task is queued.
        updateElement();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        element.onDetached();
    }

    @Override
    public void updateElement() {
        post(new TextViewRefreshTask(this));
    }

    public void recycle() {
        // recycle() reloads the element's image rather than releasing anything.
        element.loadImage();
    }
}
