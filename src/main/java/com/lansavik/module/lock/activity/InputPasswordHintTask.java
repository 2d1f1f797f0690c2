/*
 * Switches the hint to the enter-password prompt and sets acceptingInput, so NumLockActivity takes
 * key input again.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.R;

class InputPasswordHintTask implements Runnable
{
	final NumLockActivity activity;
	
	InputPasswordHintTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setHintResource(R.string.lock_click_for_input_password);
		activity.acceptingInput = true;
	}
}
