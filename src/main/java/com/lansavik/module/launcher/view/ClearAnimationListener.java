/*
 * Ends a cell's rotation: when the animation finishes it is removed from the view, so the view no
 * longer holds it; start and repeat events are ignored.
 */
package com.lansavik.module.launcher.view;

import android.view.animation.Animation;

import com.lansavik.module.launcher.view.cell.CellView;

class ClearAnimationListener implements android.view.animation.Animation.AnimationListener {

	final CellAnimator owner;
	final CellView view;

	ClearAnimationListener(CellAnimator animator, CellView view) {
		owner = animator;
		this.view = view;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		view.clearAnimation();
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
