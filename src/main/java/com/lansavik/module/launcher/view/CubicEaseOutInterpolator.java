/*
 * Eases out as 1 - (t - 1) to the fourth power: t 0.5 gives 1 - 0.0625 = 0.9375, and t 1 gives 1.
 */
package com.lansavik.module.launcher.view;

import android.view.animation.Interpolator;

final class CubicEaseOutInterpolator implements Interpolator {

	public float getInterpolation(float t) {
		t -= 1.0f;
		return (t * (t * t * t) * -1.0f + 1.0f);
	}
}
