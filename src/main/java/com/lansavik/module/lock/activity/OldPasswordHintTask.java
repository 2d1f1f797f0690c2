/*
 * Shows the enter-old-password hint and sets acceptingInput, so NumLockActivity accepts key input
 * again.
 */
package com.lansavik.module.lock.activity;

import com.lansavik.module.configure.R;

class OldPasswordHintTask implements Runnable
{
	final NumLockActivity activity;
	
	OldPasswordHintTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setHintResource(R.string.lock_click_for_input_old_password);
		activity.acceptingInput = true;
	}
}
