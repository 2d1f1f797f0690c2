/*
 * Picker that draws a maxSpanX by maxSpanY grid and lets the user drag a round handle to choose a
 * span. The selection is a translucent rectangle running from the grid's top-left corner to the
 * grid line at (spanX, spanY), with the handle centred on that corner. onLayout derives the grid
 * bounds and cell sizes that updateHighlight, onDraw and cellAt depend on, so spans set before
 * layout are positioned only once layout runs. When a touch ends with the gesture listener's
 * touchInside flag set, the touch point is snapped to a grid line, stored as the new span and
 * reported to the size listener.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.baseui.view.drawable.ColorHelper;

import z.hol.utils.MathUtils;

public class CellSizeSelectorView extends View {

	private int minSpanX = 1;

	private int minSpanY = 1;

	private int maxSpanX = 4;

	private int maxSpanY = 4;

	private int spanX;

	private int spanY;

	private Paint highlightPaint;

	private Paint gridPaint;

	private int gridColor;

	private int highlightColor;

	private int strokeWidth;

	private GestureDetector gestureDetector;

	float touchDownX;

	float touchDownY;

	float lastTouchX;

	float lastTouchY;

	private SizeChangeListener onSizeChangedListener;

	private CellSizeTouchListener gestureListener;

	/**
	 * Square bounds of the drag handle, 30 dp per side; moveHighlight re-centres it on the
	 * selection corner.
	 */
	Rect highlightSize = new Rect();

	/**
	 * Selection rectangle: left and top follow the grid origin, while right and bottom follow the
	 * handle centre.
	 */
	private Rect highlightRect = new Rect();

	Rect gridRect = new Rect();

	private float cellWidth;

	private float cellHeight;

	private boolean forceSquare = false;

	public CellSizeSelectorView(Context context) {
		super(context);
		gestureListener = new CellSizeTouchListener(this);
		init(context);
	}

	public CellSizeSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureListener = new CellSizeTouchListener(this);
		init(context);
	}

	public CellSizeSelectorView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		gestureListener = new CellSizeTouchListener(this);
		init(context);
	}

	private void init(Context context) {
		strokeWidth = 2;
		gridColor = ColorHelper.getInstance().getBackgroundColor();
		highlightColor = ColorHelper.getInstance().getSecondaryColor();
		highlightColor = ColorHelper.combineAlpha(128, highlightColor);
		highlightPaint = new Paint(1);
		highlightPaint.setColor(highlightColor);
		gridPaint = new Paint(1);
		gridPaint.setColor(gridColor);

		int size = (int) (context.getResources().getDisplayMetrics().density * 30f);
		highlightSize.set(0, 0, size, size);
		highlightRect.set(0, 0, 0, 0);

		gestureDetector = new GestureDetector(context, gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		// Only the fields are set here; the highlight is placed when onLayout calls
		// updateHighlight.
		setSpanX(2);
		setSpanY(2);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void setOnSizeChangedListener(SizeChangeListener l) {
		onSizeChangedListener = l;
	}

	void setSpanX(int x) {
		spanX = x;
	}

	public int getSpanX() {
		return spanX;
	}

	public int getSpanY() {
		return spanY;
	}

	void setSpanY(int y) {
		spanY = y;
	}

	public void setSpan(int spanX, int spanY) {
		if (this.spanX != spanX || this.spanY != spanY) {
			this.spanX = spanX;
			this.spanY = spanY;
			updateHighlight();
		}
	}

	public void setMaxSpan(int maxX, int maxY) {
		if (maxSpanX != maxX || maxSpanY != maxY) {
			maxSpanX = maxX;
			maxSpanY = maxY;
			requestLayout();
		}
	}

	public void setForceSquare(boolean value) {
		if (forceSquare != value) {
			forceSquare = value;
			requestLayout();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Shrinks the view to whole square cells: a measured 400x300 view with a 4x4 grid gives
		// min(100, 75) = 75 per cell, so it becomes 300x300.
		if (forceSquare) {
			float wf = ((float) getMeasuredWidth()) / ((float) maxSpanX);
			float hf = ((float) getMeasuredHeight()) / ((float) maxSpanY);
			float squareSize = Math.min(wf, hf);
			setMeasuredDimension(Math.round(squareSize * maxSpanX),
					Math.round(squareSize * maxSpanY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int w = getWidth();
		int h = getHeight();
		// The grid is inset by half the handle size so the handle circle stays inside the view on
		// the outer grid lines. At density 2 the handle is 60 px, so a 300 px wide view without
		// padding gets a grid from 30 to 270 with 60 px cells.
		int offset = highlightSize.width() >> 1;
		gridRect.left = getPaddingLeft() + offset;
		gridRect.top = getPaddingTop() + offset;
		gridRect.right = w - getPaddingRight() - offset;
		gridRect.bottom = h - getPaddingBottom() - offset;
		highlightRect.left = gridRect.left;
		highlightRect.top = gridRect.top;
		cellWidth = ((float) gridRect.width()) / ((float) maxSpanX);
		cellHeight = ((float) gridRect.height()) / ((float) maxSpanY);
		updateHighlight();
	}

	private void updateHighlight() {
		// With spanX 2, 60 px cells and a left edge of 30, the corner lands at x = 150.
		int x = gridRect.left
				+ Math.round((float) spanX * cellWidth);
		int y = gridRect.top
				+ Math.round((float) spanY * cellHeight);
		moveHighlight(x, y);
	}

	/**
	 * Centres the handle on (x, y) and stretches the selection's far corner to the same point;
	 * nothing is invalidated here.
	 */
	final void moveHighlight(int x, int y) {
		centerRectAt(x, y, highlightSize);
		highlightRect.right = x;
		highlightRect.bottom = y;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The style is reset on every pass because the handle is later drawn with FILL using this
		// same paint.
		gridPaint.setStrokeWidth(strokeWidth);
		gridPaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(gridRect, gridPaint);
		int i = 1;
		while (i < maxSpanX) {
			int x = gridRect.left
					+ Math.round((float) i * cellWidth);
			canvas.drawLine(x, gridRect.top, x, gridRect.bottom, gridPaint);
			i++;
		}
		i = 1;
		while (i < maxSpanY) {
			int y = gridRect.top
					+ Math.round((float) i * cellHeight);
			canvas.drawLine(gridRect.left, y, gridRect.right, y, gridPaint);
			i++;
		}
		canvas.drawRect(highlightRect, highlightPaint);
		gridPaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(highlightSize.centerX(), highlightSize.centerY(),
				highlightSize.width() >> 1, gridPaint);
	}

	public void cellAt(int x, int y, int[] result) {
		// A null or one-element array is left untouched.
		if (result == null || result.length < 2) {
			return;
		}
		int offset = x - gridRect.left;
		// Rounds to the nearest grid line rather than flooring. For x = 175 with left 30 and 60 px
		// cells, 145 / 60 = 2.42 rounds to 2, and the result is then clamped to the min and max
		// spans.
		int cellX = Math.round((float) offset / cellWidth);
		offset = y - gridRect.top;
		int cellY = Math
				.round((float) offset / cellHeight);
		cellX = MathUtils.constrain(cellX, minSpanX, maxSpanX);
		cellY = MathUtils.constrain(cellY, minSpanY, maxSpanY);
		result[0] = cellX;
		result[1] = cellY;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = gestureDetector.onTouchEvent(event);
		// Masking with 0xff drops the pointer index; action 1 is ACTION_UP.
		int action = event.getAction() & 0xff;
		if (action == 1 && gestureListener.touchInside) {
			gestureListener.touchInside = false;
			cellAt((int) event.getX(), (int) event.getY(),
					gestureListener.touchPoint);
			spanX = gestureListener.touchPoint[0];
			spanY = gestureListener.touchPoint[1];
			updateHighlight();
			if (onSizeChangedListener != null) {
				onSizeChangedListener.onSizeChanged(this, spanX, spanY);
			}
			invalidate();
		}
		return handled;
	}

	private static void centerRectAt(int x, int y, Rect r) {
		// Keeps the rectangle's size: a 60 px handle centred at (150, 150) spans 120 to 180.
		int xDiff = r.width() >> 1;
		int yDiff = r.height() >> 1;
		r.left = (x - xDiff);
		r.top = (y - yDiff);
		r.right = (xDiff + x);
		r.bottom = (yDiff + y);
	}
}
