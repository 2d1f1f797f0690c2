/*
 * Applies the style picked on the style screen and closes the lock flow: it replaces any saved
 * password with lockStyle and firstInput, stops the lock callback, and in SETUP_NEW mode opens
 * SendPassActivity with the typed input.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;

import com.lansavik.module.lock.util.LockManager;
import com.lansavik.modules.throttle.Startable;

class ApplyLockSettingsTask implements Runnable
{
	final NumLockActivity activity;
	
	ApplyLockSettingsTask(NumLockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (LockManager.lockStyle > 0)
		{
			LockManager.getInstance().resetPassword(activity.activity);
			LockManager.getInstance().setPasswordStyle(activity, LockManager.lockStyle);
			LockManager.getInstance().setNumPassword(activity, activity.firstInput);
			// Reset to -1 so a later run does not apply the same choice again.
			LockManager.lockStyle = -1;
		}
		Startable startable = LockManager.getInstance().getLockCallback();
		if (startable != null)
		{
			startable.stop();
			if(activity.lockAction == LockManager.SETUP_NEW)
			{
				Intent intent = new Intent(activity, SendPassActivity.class);
				intent.putExtra("send_password", activity.inputBuffer.toString());
				activity.startActivity(intent);
			}
		}
		LockManager.getInstance().finishAll();
	}
}
