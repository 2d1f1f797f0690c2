/*
 * Posted task that empties the numeric input by passing an empty string to onKeyInput.
 */
package com.lansavik.module.lock.activity;

class ClearPasswordTask implements Runnable
{
	final NumLockActivity activity;
	
	ClearPasswordTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.onKeyInput("");
	}
}
