/*
 * Starts the cell animations of a CellLayout: a Flip3DAnimation for one cell, timed by a
 * CellMoveInterpolator, and a Rotate3DAnimation about a cell's centre. setRange must run before
 * animateFlip, because the interpolator reads endX, height, maxDistance and the origin cell from
 * this object when it is built. When a flip ends, EndActionAnimationListener hides the view and
 * runs the caller's action.
 */
package com.lansavik.module.launcher.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

public class CellAnimator {

	private CellLayout cellLayout;
	Matrix matrix = new Matrix();
	private Camera camera = new Camera();
	private float speed;
	int endX;
	int height;
	float maxDistance;
	private int startX;
	int originCol;
	int originRow;

	public CellAnimator(CellLayout cellLayout) {
		this.cellLayout = cellLayout;
	}

	public void setRange(int startX, int endX, int originCol, int originRow,
			int height) {
		this.startX = startX;
		this.endX = endX;
		this.originCol = originCol;
		this.originRow = originRow;
		// Example: startX 0, endX 3 and height 4 give speed 1 / 7 / 1.4, about 0.102, and
		// maxDistance sqrt(4 * 4 + 3 * 3) = 5, the length that CellMoveInterpolator divides each
		// cell's distance by.
		speed = 1.0f / (this.endX - this.startX + height) / 1.4f;
		this.height = height;
		int dy = this.height;
		int dx = Math.abs(this.endX - this.startX);
		maxDistance = (float) Math.sqrt(dy * dy + dx * dx);
	}

	/**
	 * Always returns true; the flip runs for 450 ms and leaves the view invisible at its end.
	 */
	public boolean animateFlip(View view, Runnable endAction) {
		final CellView cell = (CellView) view;
		final CellItem config = cell.getCellItem();

		Flip3DAnimation fa = new Flip3DAnimation(this, 0.0f);
		fa.setTargetView(cell);
		fa.setDuration(450L);
		fa.setInterpolator(new CellMoveInterpolator(this, cellLayout
				.getCellRowOf(config), config.getCellX(), 1.123F));
		view.clearAnimation();
		view.startAnimation(fa);
		fa.setAnimationListener(new EndActionAnimationListener(this, view,
				endAction));
		return true;
	}

	public void animateRotate(CellView view) {
		// The pivot is half the current size, so the view must already be laid out; a view of size
		// 0 pivots at its corner.
		final float x = view.getWidth() / 2.0f;
		final float y = view.getHeight() / 2.0f;

		final int duration = 8 * 100;
		Rotate3DAnimation anim = new Rotate3DAnimation(180f, 0.0f, x, y, 10.0f, false);

		anim.setDuration(duration);

		final AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator();
		anim.setInterpolator(interpolator);
		anim.setAnimationListener(new ClearAnimationListener(this, view));
		view.clearAnimation();
		view.startAnimation(anim);
	}
}
