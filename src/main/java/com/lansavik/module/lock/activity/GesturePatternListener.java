/*
 * Drives the two-step gesture setup through the activity's shared stage and chosenPattern fields.
 * In Introduction or ChoiceTooShort, a pattern of at least four cells is copied into
 * chosenPattern, and 200 ms later GestureShowConfirmRunnable moves the activity to NeedToConfirm;
 * a shorter pattern sets ChoiceTooShort. In NeedToConfirm or ConfirmWrong, a match posts
 * GestureConfirmRunnable to save the pattern, while a mismatch vibrates and sets ConfirmWrong.
 * Starting or clearing a pattern removes the pending clearPatternTask from the pattern view.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.lock.util.VibrationHelper;
import com.lansavik.module.lock.view.PatternCell;
import com.lansavik.module.lock.view.PatternListener;

import java.util.ArrayList;
import java.util.List;

class GesturePatternListener implements PatternListener {
    final GestureLockActivity activity;

    GesturePatternListener(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public void onPatternCleared() {
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {

    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        // A null pattern is ignored and the stage stays as it was.
        if (pattern == null)
            return;
        
        if (activity.stage == GestureStage.NeedToConfirm
                || activity.stage == GestureStage.ConfirmWrong) {
            if (activity.chosenPattern == null)
                throw new IllegalStateException(
                        "null chosen pattern in stage 'need to confirm");
            // List equality compares cell by cell in order, so the same cells drawn in a different
            // order count as a mismatch.
            if (activity.chosenPattern.equals(pattern)) {
                activity.lockPatternView.postDelayed(new GestureConfirmRunnable(this), 200L);
            } else {
                VibrationHelper.vibrate(activity, 350L);
                activity.updateStage(GestureStage.ConfirmWrong);
            }
        } else if (activity.stage == GestureStage.Introduction
                || activity.stage == GestureStage.ChoiceTooShort) {
            // Four cells is the minimum; for example, a three-cell pattern sets ChoiceTooShort and
            // nothing is stored.
            if (pattern.size() < 4) {
                activity.updateStage(GestureStage.ChoiceTooShort);
            } else {
                // Copied, so later changes to the list passed in do not reach the stored choice.
                activity.chosenPattern = new ArrayList<PatternCell>(pattern);
                activity.lockPatternView.postDelayed(new GestureShowConfirmRunnable(this), 200L);
            }
        } else {
            throw new IllegalStateException("Unexpected stage " + activity.stage
                    + " when " + "entering the pattern.");
        }
    }
}
