/*
 * Each frame interpolates the angle linearly from the fraction, builds a matrix with a Camera (a z
 * shift, then a Y rotation) and re-centres it on the pivot; the camera is created in initialize,
 * which the framework calls before any frame is applied.
 */
package com.lansavik.module.launcher.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through (centerX, centerY), from one angle to another,
 * moved back by depth (toward the end when reverse, else from the start).
 */
class Rotate3DAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depthZ;
	private final boolean reverse;
	/**
	 * Null until initialize() runs, so applyTransformation relies on the animation having been
	 * initialized.
	 */
	private Camera camera;

	Rotate3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
			float depthZ, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depthZ = depthZ;
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float fraction, Transformation t) {
		// From 0 to 90 degrees, fraction 0.5 gives 45.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * fraction;
		Matrix matrix = t.getMatrix();
		// save and restore keep one frame's translate and rotate from adding onto the next
		// frame's.
		camera.save();
		// With depth 300 at fraction 0.25, reverse gives z 75 (rising to 300 at the end),
		// otherwise 225 (falling to 0).
		camera.translate(0.0f, 0.0f, reverse ? depthZ * fraction : depthZ * (1.0f - fraction));
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		// Shifting the center to the origin before and back after makes the turn pivot on
		// (centerX, centerY) instead of the view's top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
