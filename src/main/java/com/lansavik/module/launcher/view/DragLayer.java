/*
 * Root layer that forwards key events, touch interception and touch handling to a DragController,
 * falling back to normal key dispatch only when the controller declines a key. setDragController
 * must be called before any event arrives or the view is detached, since every override uses the
 * controller. The layer also cancels long presses on its direct children and re-measures children
 * that have explicit positive sizes at exactly those sizes.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class DragLayer extends RelativeLayout {

	DragController dragController;

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDescendantFocusability(RelativeLayout.FOCUS_AFTER_DESCENDANTS);
	}

	public void setDragController(DragController dragger) {
		dragController = dragger;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return dragController.handleKeyEvent(event) || super
				.dispatchKeyEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While editing, ancestors are told not to intercept, so a scrolling parent cannot take
		// over the drag.
		if (dragController.isEditing()) {
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
		}
		return dragController.onInterceptTouchEvent(ev);
	}

	@Override
	public void cancelLongPress() {
		super.cancelLongPress();
		int i = 0;
		int count = getChildCount();
		while (i < count) {
			getChildAt(i).cancelLongPress();
			i++;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		dragController.finishEdit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return dragController.handleTouch(event);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child != null && child.getVisibility() != View.GONE) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    // Positive sizes become EXACTLY specs, while MATCH_PARENT, WRAP_CONTENT and 0
                    // receive this layer's own spec unchanged; either way this replaces what
                    // RelativeLayout measured.
                    int w = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : widthMeasureSpec;
                    int h = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightMeasureSpec;
                    child.measure(w,h);
                }
            }
        }
    }
}
