/*
 * Single-child FrameLayout that measures its child 20 percent larger than the child's first-pass
 * size, so the child overflows the container, and reports that overflow in pixels. For a 200x100
 * container whose child first measures 200x100, the child becomes 240x120 and
 * getChildOverWidth/Height return 40 and 20.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class OverBoundLayout extends FrameLayout {
	
	private float scaleFactor = 1.2F;

	public OverBoundLayout(Context context) {
		super(context);
	}

	public OverBoundLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OverBoundLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		int count = getChildCount();
		// Any child after the first is dropped without error.
		if (count < 1) {
			super.addView(child, index, params);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int tmpWidth = getMeasuredWidth();
		int tmpHeight = getMeasuredHeight();
		if(getChildCount() > 0){
			View childView = getChildAt(0);
			int cWidth = childView.getMeasuredWidth();
			int cHeight = childView.getMeasuredHeight();
			// Each dimension is the child's first-pass size times 1.2, truncated to an int; the
			// container keeps its own size from the first pass.
			int wSpec = MeasureSpec.makeMeasureSpec((int)((float)cWidth * scaleFactor), MeasureSpec.EXACTLY);
			int hSpec = MeasureSpec.makeMeasureSpec((int)((float)cHeight * scaleFactor), MeasureSpec.EXACTLY);
			childView.measure(wSpec,hSpec);
		}
	}
	
	/***
	 * 获取子视图。
	 * ***/
	public View getOwnChildView(){
		int cc = getChildCount();
		View childView = cc > 0 ? getChildAt(0) : null;
		return childView;
	}
	/**
	 * @return 返回当前容器所需放大的宽度
	 * ***/
	public int getChildOverWidth(){
		View childView = getOwnChildView();
		int offset = 0;
		if(childView != null){
			// Returns 0 when there is no child and can be negative if the child is smaller than
			// the container.
			offset = childView.getMeasuredWidth() - getMeasuredWidth();
		}
		return offset;
	}
	/*
	 * @return 返回当前容器所需放大的高度
	 * ***/
	public int getChildOverHeight(){
		View childView = getOwnChildView();
		int offset = 0;
		if(childView != null){
			offset = childView.getMeasuredHeight() - getMeasuredHeight();
		}
		return offset;
	}
}
