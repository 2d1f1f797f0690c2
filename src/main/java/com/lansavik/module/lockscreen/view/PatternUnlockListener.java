/*
 * Reacts to pattern input for a PatternLockView. A correct pattern reports success. A wrong one
 * switches the grid to the Wrong display, vibrates, sets a hint and schedules clearTask, and only
 * wrong patterns of four or more cells count toward the three-error limit.
 */
package com.lansavik.module.lockscreen.view;

import java.util.List;

import com.lansavik.module.lock.view.DisplayMode;
import com.lansavik.module.lock.view.PatternCell;
import com.lansavik.module.lock.util.VibrationHelper;
import com.lansavik.module.configure.Strings;

class PatternUnlockListener implements
		com.lansavik.module.lock.view.PatternListener {

	final PatternLockView view;

	PatternUnlockListener(PatternLockView view) {
		this.view = view;
	}

	/**
	 * Cancelling the pending clear keeps a delayed wipe from erasing the stroke now being drawn.
	 */
	@Override
	public void onPatternStart() {
		view.patternView.removeCallbacks(view.clearTask);
		this.onPatternClear();
	}

	@Override
	public void onPatternCleared() {
		view.patternView.removeCallbacks(view.clearTask);
	}

	@Override
	public void onPatternDetected(List<PatternCell> pattern) {
		if (pattern == null) {
			return;
		}
		// A null pattern returns above, before verification.
		boolean matched = view.patternStorage.verifyPattern(pattern);
		if (matched) {
			view.notifyUnlock(true);
		} else {
			view.patternView.setDisplayMode(DisplayMode.Wrong);
			// Patterns shorter than four cells only get a different hint and do not add to
			// errorCount.
			if (pattern.size() >= 4) {
				view.hintView.setText(Strings.lock_wrong_password);
				VibrationHelper.vibrate(view.context, 350L);
				++view.errorCount;
				if (view.errorCount >= 3) {
					view.notifyUnlock(false);
				}
			} else {
				VibrationHelper.vibrate(view.context, 350L);
				view.hintView.setText(Strings.lock_wrong_pattern);
			}
			// The wrong pattern stays visible for 500 ms before being wiped; this also happens
			// after the third failure has been reported.
			view.patternView.postDelayed(view.clearTask,
					500);
		}
	}

	@Override
	public void onPatternCellAdded(List<PatternCell> pattern) {
	}

	private void onPatternClear() {
	}
}
