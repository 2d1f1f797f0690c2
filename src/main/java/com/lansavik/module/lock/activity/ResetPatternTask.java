/*
 * Posted task that clears whatever pattern GestureUnlockActivity's pattern view is currently
 * showing.
 */
package com.lansavik.module.lock.activity;

class ResetPatternTask implements Runnable
{
	final GestureUnlockActivity activity;
	
	ResetPatternTask(GestureUnlockActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		activity.lockPatternView.clearPattern();
	}
}
