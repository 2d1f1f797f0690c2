/*
 * Moves a view sideways, turns it about its vertical axis, shrinks it and fades it as the
 * animation fraction goes from the threshold to 1. A Camera turns the translation and rotation
 * into the transformation matrix, which is then scaled and shifted so that rotation and scaling
 * act about the view's centre. The camera is made in initialize, which the animation framework
 * calls before the first applyTransformation.
 */
package com.lansavik.module.launcher.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class Flip3DAnimation extends Animation {

	final CellAnimator owner;
	private View targetView;
	private Camera camera;
	private float threshold;

	/**
	 * Fractions below this threshold leave the transformation untouched; CellAnimator passes 0, so
	 * every frame is transformed.
	 */
	public Flip3DAnimation(CellAnimator gv, float f) {
		super();
		owner = gv;
		threshold = f;
	}

	public void setTargetView(View view) {
		targetView = view;
	}

	public View getTargetView() {
		return targetView;
	}

	protected void applyTransformation(float fraction,
			Transformation transformation) {
		if (fraction < threshold)
			return;

		float x = 0.0f;
		float y = 0.0f;
		View target = getTargetView();
		Matrix m = transformation.getMatrix();
		camera.save();
		x = target.getLeft();
		y = target.getTop();
		int w = target.getWidth();
		int h = target.getHeight();
		int middleW = w >> 1;
		int middleH = h >> 1;
		float factor = -1.10F;
		float fx = x + middleW;
		float translateY = 0.0f;
		float translateZ = 0.0f;
		// Example: a view with left 100 and width 80 has fx 140, so at fraction 0.5 it moves -1.1
		// * 140 * 0.5 = -77 along x, turns -45 degrees about y and is scaled by 0.75.
		camera.translate(factor * fx * fraction, translateY, translateZ);
		camera.rotateY(-90f * fraction);
		camera.getMatrix(m);
		camera.restore();
		float scale = 1.0f - 0.5f * fraction;
		if (scale < 0.5f)
			scale = 0.5f;
		m.postScale(scale, scale);
		// Translating by minus half the size before and by half after makes the matrix act about
		// the view's centre instead of its top-left corner.
		m.preTranslate(-middleW, -middleH);
		m.postTranslate(middleW, middleH);
		float alphaThreshold = 0.85F;
		// Alpha falls as 1 - fraction down to 0.15 at 0.85, then drops straight to 0 for the rest.
		transformation
				.setAlpha(fraction <= alphaThreshold ? -1.0F * fraction + 1.0F
						: 0.0F);
	}

	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}
}
