/*
 * Adds rubber-band vertical scrolling to a view: dragBy scrolls it with damping that grows past
 * the bounds, snapBack starts a scroller animation back inside, and continueScroll applies that
 * animation one step at a time. The bounds run from 0 to the max given to setScrollBounds, and a
 * snap threshold of 100 dp limits how far a drag may go outside them. continueScroll must be
 * called on each frame by the owner for a snap-back to move the view.
 */
package com.lansavik.module.launcher.view;

import android.support.v4.widget.ScrollerCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class VerticalScrollHelper {

	private View view;
	private ScrollerCompat scroller;
	private int snapThreshold;
	private int minScroll;
	private int maxScroll;

	public VerticalScrollHelper(View view) {
		this.view = view;
		// The overshoot interpolator with tension 0.75 lets a snap-back pass the edge slightly
		// before settling.
		OvershootInterpolator interpolator = new OvershootInterpolator(0.75f);
		this.scroller = ScrollerCompat.create(view.getContext(), interpolator);
		initSnapThreshold();
	}

	private void initSnapThreshold() {
		DisplayMetrics dm = view.getResources().getDisplayMetrics();
		// 100 dp in pixels: 200 on a screen of density 2.
		snapThreshold = (int) (100f * dm.density);
	}

	public void setScrollBounds(int min, int max) {
		minScroll = min;
		maxScroll = max;
	}

	public int getSnapThreshold() {
		return snapThreshold;
	}

	/**
	 * Returns false once the scroller has finished, so a caller can stop requesting frames; the x
	 * position is not used.
	 */
	public boolean continueScroll() {
		final ScrollerCompat scroller = this.scroller;
		if (scroller.computeScrollOffset()) {
			scroller.getCurrX();
			int y = scroller.getCurrY();
			view.scrollTo(0, y);
			return true;
		}
		return false;
	}

	public void stopScroll() {
		if (!scroller.isFinished())
			scroller.abortAnimation();
	}

	public boolean isOverscrollPastThreshold() {
		final int scrollY = getCurrentScrollY();
		// Distance beyond either edge as a positive number: scrollY -50 and scrollY maxScroll + 50
		// both give 50.
		final int over = (scrollY < 0) ? Math.abs(scrollY) : (scrollY > maxScroll) ? scrollY
				- maxScroll
				: 0;
		return over >= snapThreshold;
	}

	public int getOverscrollDistance() {
		final int scrollY = getCurrentScrollY();
		// Signed: negative above the top, positive below maxScroll, 0 inside the bounds.
		return (scrollY < 0) ? scrollY : (scrollY > maxScroll) ? scrollY
				- maxScroll : 0;
	}

	public int getCurrentScrollY() {
		return view.getScrollY();
	}

	public boolean dragBy(int deltaY) {
		// Once the overscroll reaches the threshold, every further drag is refused and false is
		// returned, in either direction.
		if (!isOverscrollPastThreshold()) {
			view.scrollBy(0, dampDelta(deltaY));
			return true;
		}
		return false;
	}

	// The further past the bounds, the stronger the drag is damped.
	protected int dampDelta(int delta) {
		final int snap = getSnapThreshold();
		int damp = 2;
		// Example: threshold 200 and overscroll 100 give 50, so the delta is divided by 4; inside
		// the bounds it is divided by 2. Integer division drops small deltas, for example 1 / 2 =
		// 0.
		damp = snap > 0 ? (Math.abs(getOverscrollDistance()) * 100 / snap) : 2;
		if (damp > 70) {
			damp = 8;
		} else if (damp > 40) {
			damp = 4;
		} else {
			damp = 2;
		}
		return delta / damp;
	}

	public boolean snapBack() {
		final ScrollerCompat scroller = this.scroller;
		// Starts only when no animation is running and the view is outside the bounds; it scrolls
		// back to the nearer edge in 600 ms, so scrollY -50 moves by +50 to 0, and maxScroll + 30
		// moves by -30.
		if (!scroller.computeScrollOffset() && isOutOfBounds()) {
			final int over = getOverscrollDistance();
			if (over < 0) {
				scroller.startScroll(0, getCurrentScrollY(), 0,
						Math.abs(over), 600);
				return true;
			}
			scroller.startScroll(0, getCurrentScrollY(), 0, -over, 600);
			return true;
		}
		return false;
	}

	public boolean isOutOfBounds() {
		final int scrollY = getCurrentScrollY();
		return (scrollY < 0) || (scrollY > maxScroll);
	}
}
