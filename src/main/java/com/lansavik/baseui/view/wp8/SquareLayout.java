/*
 * Makes a RelativeLayout square. onMeasure takes a width from the incoming width spec, then
 * measures the children with that width as an exact width and an exact height, so the incoming
 * height spec has no effect on the result.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with a minimum of 0 returns the spec's size for AT_MOST or EXACTLY, and 0
		// for UNSPECIFIED, which gives a 0 by 0 square.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		int size = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();

		// 设置为正方形
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(size,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(size,
				MeasureSpec.EXACTLY);

		// Measuring again with two EXACTLY specs makes the final measured size size by size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
