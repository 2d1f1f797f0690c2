/*
 * Handles pattern-view events on the gesture screen. A drawn pattern is checked against
 * PatternStorage. On a match, lock mode opens the style picker for confirmation and unlock mode
 * releases the unlock gate; both then finish. On a miss, the view shows an error and the device
 * vibrates, then clearErrorTask is posted to wipe the view after 500 ms.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.R;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.VibrationHelper;
import com.lansavik.module.lock.view.DisplayMode;
import com.lansavik.module.lock.view.PatternCell;
import com.lansavik.module.lock.view.PatternListener;
import com.lansavik.modules.throttle.Gate;

import java.util.List;

class GestureUnlockListener implements PatternListener
{
	final GestureUnlockActivity activity;
	
	GestureUnlockListener(GestureUnlockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPatternStart()
	{
		// Cancels a pending error wipe so that it cannot clear the pattern the user has just
		// started.
		activity.lockPatternView.removeCallbacks(activity.clearErrorTask);
		clearState();
	}

	@Override
	public void onPatternCleared()
    {
		activity.lockPatternView.removeCallbacks(activity.clearErrorTask);
    }

	@Override
	public void onPatternDetected(List<PatternCell> pattern)
    {
		if (pattern != null)
		{
			if (activity.patternStorage.verifyPattern(pattern))
			{
				activity.lockPatternView.setDisplayMode(DisplayMode.Correct);
				if (activity.lockAction == LockManager.ACTION_LOCK)
				{
					LockManager.getInstance().startStyles(activity, LockManager.SETUP_CONFIRM);
				}
				else if (activity.lockAction == LockManager.ACTION_UNLOCK)
				{
					Gate gate = LockManager.getInstance().getUnlockCallback();
					if (gate != null)
					{
						gate.allow(0);
					}
				}
				activity.finish();
			}
			else
			{
				activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
				// Only patterns of four or more cells count as a wrong password attempt. A
				// three-cell swipe, for example, just vibrates and shows lock_wrong_pattern, and
				// it is never reported to the gate.
				if (pattern.size() >= 4)
				{
					activity.messageText.setText(R.string.lock_wrong_password);
					VibrationHelper.vibrate(activity, 350);
					if (activity.lockAction == LockManager.ACTION_UNLOCK)
					{
						Gate gate = LockManager.getInstance().getUnlockCallback();
						
						if(gate != null)
						{
							// In unlock mode each wrong attempt goes to the gate as allow(1), and
							// the screen closes only when the gate returns true.
							if(gate.allow(1))
							{
								activity.finish();
							}
						}
					}
					else if (activity.lockAction == LockManager.ACTION_LOCK)
					{
					}
				}
				else
				{
					VibrationHelper.vibrate(activity, 350);
					activity.messageText.setText(R.string.lock_wrong_pattern);
				}
				activity.lockPatternView.postDelayed(activity.clearErrorTask, 500L); 
			}
		}	
    }

	@Override
	public void onPatternCellAdded(List<PatternCell> pattern) {}
	
	private void clearState()
	{
	}

}
