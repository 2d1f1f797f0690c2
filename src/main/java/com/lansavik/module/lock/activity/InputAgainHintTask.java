/*
 * Shows the re-enter hint and reopens input, but leaves hasFirstInput unchanged, unlike
 * InputAgainFlagTask.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.R;

class InputAgainHintTask implements Runnable
{
	final NumLockActivity activity;
	
	InputAgainHintTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setHintResource(R.string.lock_click_for_input_again);
		activity.acceptingInput = true;
	}
}
