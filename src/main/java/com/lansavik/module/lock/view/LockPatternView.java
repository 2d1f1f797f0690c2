/*
 * Touch events fill pattern and chosen together: ACTION_DOWN clears both and starts drawing, each
 * move adds the cells the finger reaches through hitCell, ACTION_UP reports a non-empty pattern,
 * and ACTION_CANCEL clears it and calls onPatternCleared. Lists handed to the listener are copies,
 * so later touches do not change them. onDraw draws the path in the colour of displayMode, a line
 * out to the finger while drawing, then the nine dots, filled when chosen.
 */
package com.lansavik.module.lock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots on which the user draws a pattern with one finger. The cells passed over are
 * collected in order and handed to the PatternListener when the finger lifts.
 */
public class LockPatternView extends View
{
	private static final int COLOR_DOT = 0xFF888888;
	private static final int COLOR_CORRECT = 0xFF1BA1E2;
	private static final int COLOR_WRONG = 0xFFE51400;

	/**
	 * Cells in the order entered; chosen marks the same cells so none is added twice.
	 */
	private final List<PatternCell> pattern = new ArrayList<PatternCell>(9);
	private final boolean[][] chosen = new boolean[3][3];
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private PatternListener listener;
	private DisplayMode displayMode = DisplayMode.Correct;
	private boolean inputEnabled = true;
	/**
	 * Set from ACTION_DOWN until up or cancel; moves, the report on lift and the line to the
	 * finger only count while it is set.
	 */
	private boolean drawing;
	private float touchX;
	private float touchY;

	public LockPatternView(Context context)
	{
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		dotPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
		pathPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	public void setOnPatternListener(PatternListener listener)
	{
		this.listener = listener;
	}

	public void enableInput()
	{
		inputEnabled = true;
	}

	public void disableInput()
	{
		inputEnabled = false;
	}

	public void setDisplayMode(DisplayMode mode)
	{
		displayMode = mode;
		invalidate();
	}

	public void clearPattern()
	{
		pattern.clear();
		for (int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 3; c++)
			{
				chosen[r][c] = false;
			}
		}
		displayMode = DisplayMode.Correct;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// With no height limit the width is used as height; the view is then a square of the
		// smaller side.
		int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w
				: getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int size = Math.min(w, h);
		setMeasuredDimension(size, size);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning false here, including on ACTION_DOWN, means the rest of the gesture is not
		// delivered to this view.
		if (!inputEnabled || !isEnabled())
		{
			return false;
		}
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			clearPattern();
			drawing = true;
			hitCell(touchX, touchY);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (drawing)
			{
				// Points batched into one move event are checked too, so a fast swipe does not
				// skip a dot that lies between samples.
				for (int i = 0; i < event.getHistorySize(); i++)
				{
					hitCell(event.getHistoricalX(i), event.getHistoricalY(i));
				}
				hitCell(touchX, touchY);
				invalidate();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (drawing)
			{
				drawing = false;
				invalidate();
				if (!pattern.isEmpty() && listener != null)
				{
					listener.onPatternDetected(new ArrayList<PatternCell>(pattern));
				}
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (drawing)
			{
				drawing = false;
				// A cancelled gesture throws away everything entered so far.
				clearPattern();
				if (listener != null)
				{
					listener.onPatternCleared();
				}
			}
			return true;
		default:
			return false;
		}
	}

	private float cellWidth()
	{
		// A 300 px wide view with 15 px padding on each side gives columns 90 px wide.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight()
	{
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column)
	{
		// In that example column 1 is centred at 15 + 90 + 45 = 150.
		return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
	}

	private float centerY(int row)
	{
		return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
	}

	/** Adds the cell under (x, y), if any, and a dot it jumped over on the way from the last one. */
	private void hitCell(float x, float y)
	{
		// The hit zone is a circle of 35% of the smaller cell side around each centre, so touches
		// in the gaps between dots select nothing.
		float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
		for (int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 3; c++)
			{
				float dx = x - centerX(c);
				float dy = y - centerY(r);
				if (!chosen[r][c] && dx * dx + dy * dy <= radius * radius)
				{
					if (!pattern.isEmpty())
					{
						PatternCell last = pattern.get(pattern.size() - 1);
						int dr = r - last.getRow();
						int dc = c - last.getColumn();
						// Both steps even means exactly one dot lies between, e.g. (0,0) to (2,2)
						// adds (1,1) first and (0,0) to (0,2) adds (0,1); a step such as (2,1)
						// adds nothing extra.
						if (dr % 2 == 0 && dc % 2 == 0)
						{
							int mr = last.getRow() + dr / 2;
							int mc = last.getColumn() + dc / 2;
							// A middle dot that is already chosen is passed over, not added again.
							if (!chosen[mr][mc])
							{
								addCell(mr, mc);
							}
						}
					}
					addCell(r, c);
					return;
				}
			}
		}
	}

	private void addCell(int row, int column)
	{
		chosen[row][column] = true;
		pattern.add(PatternCell.of(row, column));
		if (listener != null)
		{
			// onPatternStart fires only for the first cell, just before its onPatternCellAdded.
			if (pattern.size() == 1)
			{
				listener.onPatternStart();
			}
			listener.onPatternCellAdded(new ArrayList<PatternCell>(pattern));
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Line and circle widths scale with the cell size, so the drawing keeps its proportions at
		// any view size.
		float size = Math.min(cellWidth(), cellHeight());
		int color = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
		pathPaint.setColor(color);
		pathPaint.setStrokeWidth(size * 0.08f);
		for (int i = 1; i < pattern.size(); i++)
		{
			PatternCell a = pattern.get(i - 1);
			PatternCell b = pattern.get(i);
			canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()),
					centerX(b.getColumn()), centerY(b.getRow()), pathPaint);
		}
		if (drawing && !pattern.isEmpty())
		{
			PatternCell last = pattern.get(pattern.size() - 1);
			// While drawing, a segment runs from the last cell to the current touch point.
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, pathPaint);
		}
		dotPaint.setStrokeWidth(size * 0.04f);
		for (int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 3; c++)
			{
				dotPaint.setColor(chosen[r][c] ? color : COLOR_DOT);
				// Chosen dots are filled in the result colour; the others are grey outlines.
				dotPaint.setStyle(chosen[r][c] ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
				canvas.drawCircle(centerX(c), centerY(r), size * 0.15f, dotPaint);
			}
		}
	}
}
