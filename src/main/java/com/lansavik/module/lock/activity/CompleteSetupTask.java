/*
 * Opens the style picker in SETUP_CONFIRM mode, then clears the typed input and closes
 * NumLockActivity.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.lock.util.LockManager;

class CompleteSetupTask implements Runnable
{
	final NumLockActivity activity;
	
	CompleteSetupTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		LockManager.getInstance().startStyles(activity.activity, LockManager.SETUP_CONFIRM);
		activity.resetInput();
		activity.finish();
	}
}
