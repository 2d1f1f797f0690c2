/*
 * Delayed step that shows the re-enter hint, records that the first entry is done, and reopens
 * input.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.R;

class InputAgainFlagTask implements Runnable
{
	final NumLockActivity activity;
	
	InputAgainFlagTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.setHintResource(R.string.lock_click_for_input_again);
		activity.hasFirstInput = true;
		activity.acceptingInput = true;
	}

}
