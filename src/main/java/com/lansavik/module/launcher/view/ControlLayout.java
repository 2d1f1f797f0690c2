/*
 * FrameLayout that reports itself larger than its normal measurement by a resource-defined padding
 * on every side, and exposes that padding through getPaddingOffset.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wp.homelauncher.R;

public class ControlLayout extends FrameLayout {
	
	/**
	 * Every constructor replaces this default with the dimension resource.
	 */
	private int padding = 12;

	public ControlLayout(Context context) {
		super(context);
		loadPadding(context);
	}

	public ControlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadPadding(context);
	}

	public ControlLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadPadding(context);
	}
	
	private void loadPadding(Context context){
		padding = context.getResources().getDimensionPixelSize(R.dimen.celllayout_edit_scale_padding);
	}
	
	public int getPaddingOffset(){
		return padding;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int tmpH = getMeasuredHeight();
		// Example: a padding of 12 turns a measured 200x100 into 224x124, while the children keep
		// the sizes measured for the smaller bounds.
		setMeasuredDimension(getMeasuredWidth() + padding*2, tmpH + padding*2);
	}
}
