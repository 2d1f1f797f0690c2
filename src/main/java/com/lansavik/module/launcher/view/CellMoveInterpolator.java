/*
 * Holds back and shapes a cell's flip according to how far the cell lies from the range stored in
 * its CellAnimator.
 */
package com.lansavik.module.launcher.view;

import android.view.animation.Interpolator;

class CellMoveInterpolator implements Interpolator {

	final CellAnimator owner;
	private final float overshoot;
	private final int targetCol;
	private final int targetRow;
	private final float amplitude;
	private final float distance;
	private final float factor;
	private final boolean isOrigin;

	CellMoveInterpolator(CellAnimator animator, int col, int row,
			float amplitude) {
		super();
		owner = animator;
		overshoot = 1.3F;
		targetCol = col;
		targetRow = row;
		this.amplitude = amplitude;
		int dy = Math.abs(owner.height - targetRow);
		int dx = Math.abs(owner.endX - targetCol);
		distance = (float) Math.sqrt(dy * dy + dx * dx);
		// Capped at 0.88, so even the farthest cell starts moving before the animation ends.
		factor = Math.min(distance / owner.maxDistance, 0.88F);
		isOrigin = targetRow == owner.originRow
				&& targetCol == owner.originCol;
	}

	// Cells farther from the origin start moving later.
	@Override
	public float getInterpolation(float v) {
		// Example: factor 0.5 and amplitude 1.123 give 0 below v 0.5, then (1.3 - 0.5) * 1.3 *
		// 1.123 * v * v, about 1.168 v squared, finishing at 1.168; the origin cell stays at 0
		// until 0.9, then returns v squared, 0.81 at that point.
		if (v < (isOrigin ? 0.9F : factor))
			return 0.0F;
		if ((amplitude != 0.0F) && !isOrigin) {
			float damped = (overshoot - factor) * overshoot * amplitude * v * v;
			return (v >= 1.0F) && (damped < 1.0F) ? v : damped;
		}
		return v < 0.5F ? v / 2.0F : v * v;
	}
}
