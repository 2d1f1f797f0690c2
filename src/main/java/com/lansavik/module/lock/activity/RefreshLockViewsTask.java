/*
 * Returns the four input indicator lights to their empty state: all are deselected and any running
 * animation is stopped on each one.
 */
package com.lansavik.module.lock.activity;

class RefreshLockViewsTask implements Runnable
{
	final NumLockActivity activity;
	
	RefreshLockViewsTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setLightsSelected(false, false, false, false);
		activity.clearViewAnimation(activity.light1);
		activity.clearViewAnimation(activity.light2);
		activity.clearViewAnimation(activity.light3);
		activity.clearViewAnimation(activity.light4);
	}
}
