/*
 * Draws a square check box sized from dimension resources, with a stroked border, an optional fill
 * and an optional check-mark path. Stroke and fill colors arrive through onBorderColor and
 * onBackgroundColor, and the constructor asks ColorHelper to dispatch them. The check-mark points
 * and path are computed once in the constructor, before any draw.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;

/**
 * 选中标记
 * 
 */
class CheckMarkDrawable extends Drawable implements ColorListener,
		AlphaListener {
	Paint strokePaint = new Paint();
	Paint fillPaint = new Paint();
	Path checkPath = new Path();
	Resources resources;
	int padding;
	int strokeWidth;
	int checkWidth;
	int checkHeight;
	Point checkStart;
	Point checkMiddle;
	Point checkEnd;
	boolean drawFill;
	boolean drawPath;
	float offsetX;
	boolean useLayer;

	private CheckMarkDrawable(Context context, boolean drawFill,
			boolean drawPath, boolean useLayer) {
		resources = context.getResources();
		strokeWidth = resources
				.getDimensionPixelSize(DimensionResourceIds.shape_stroke_width);
		checkWidth = resources
				.getDimensionPixelSize(DimensionResourceIds.weight_check_width);
		checkHeight = resources
				.getDimensionPixelSize(DimensionResourceIds.weight_check_height);

		this.drawPath = drawPath;
		this.drawFill = drawFill;
		this.useLayer = useLayer;

		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setAntiAlias(true);
		// Padding of twice the stroke width keeps the check-mark ends a stroke width clear of the
		// border.
		padding = strokeWidth * 2;
		computePoints();
		ColorHelper.dispatchBackgroundColor((AlphaListener) this);
		ColorHelper.dispatchSecondaryColor((ColorListener) this);
	}

	/**
	 * 构造函数
	 */
	CheckMarkDrawable(Context context, boolean drawFill, boolean drawPath) {
		this(context, drawFill, drawPath, true);
	}

	/**
	 * @param offsetX
	 *            the offsetX to set
	 */
	public CheckMarkDrawable setOffsetX(float offsetX) {
		// Returns this so the call can be chained after construction.
		this.offsetX = offsetX;
		return this;
	}

	@Override
	public int getIntrinsicHeight() {
		return checkHeight;
	}

	@Override
	public int getIntrinsicWidth() {
		return checkWidth + 12;
	}

	/**
	 * 核算各点坐标
	 */
	private void computePoints() {
		// Example with a 20x20 box and stroke 2 (padding 4): start (4, 11), middle (9, 16), end
		// (16, 4), a check from the left, down near the bottom, up to the top right. The path is
		// only appended to, so this must run just once.
		checkStart = new Point(padding, (int) (checkHeight * 0.55));
		checkMiddle = new Point((int) (checkWidth * 0.45), checkHeight - padding);
		checkEnd = new Point(checkWidth - padding, padding);
		checkPath.moveTo(checkStart.x, checkStart.y);
		checkPath.lineTo(checkMiddle.x, checkMiddle.y);
		checkPath.lineTo(checkEnd.x, checkEnd.y);
	}

	@Override
	public void draw(Canvas canvas) {
		int saveCount = canvas.save();
		// offsetX shifts the drawing left inside the bounds, and the clip then keeps everything
		// within the checkWidth by checkHeight box.
		canvas.translate(getBounds().left - offsetX, getBounds().top);
		canvas.clipRect(0, 0, checkWidth, checkHeight);
		// The extra alpha layer is used only when useLayer is false; the package constructor
		// always passes true. restoreToCount below also pops this layer.
		if (!useLayer) {
			canvas.saveLayerAlpha(0, 0, checkWidth, checkHeight, 136,
					Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
		}
		if (drawFill) {
			canvas.drawRect(0, 0, checkWidth, checkHeight, fillPaint);
		}
		// Insets the border by half the stroke width, computed on ints (stroke 4 gives 2), since a
		// stroke is centered on its rect edge.
		float borderWidth = strokeWidth / 2;
		canvas.drawRect(borderWidth, borderWidth, checkWidth - borderWidth,
				checkHeight - borderWidth, strokePaint);
		if (drawPath) {
			canvas.drawPath(checkPath, strokePaint);
		}
		canvas.restoreToCount(saveCount);
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha set here is replaced if a color arrives later, because Paint.setColor also sets
		// alpha.
		strokePaint.setAlpha(alpha);
		fillPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		strokePaint.setColorFilter(cf);
		fillPaint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	@Override
	public void onBackgroundColor(int color) {
		fillPaint.setColor(color);

	}

	@Override
	public void onBorderColor(int color) {
		strokePaint.setColor(color);
	}

}
