/*
 * Finishes a cell flip: when the animation ends the view is set invisible, and then the caller's
 * end action runs if one was given.
 */
package com.lansavik.module.launcher.view;

import android.view.View;
import android.view.animation.Animation;

class EndActionAnimationListener implements android.view.animation.Animation.AnimationListener {

	final CellAnimator owner;
	final View view;
	final Runnable endAction;

	EndActionAnimationListener(CellAnimator animator, View view,
			Runnable endAction) {
		owner = animator;
		this.view = view;
		this.endAction = endAction;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		animation.hasEnded();
		// Hiding comes first, so the end action already sees the view invisible; nothing here
		// makes it visible again.
		view.setVisibility(View.INVISIBLE);
		if (endAction != null)
			endAction.run();
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
