/*
 * Click handler for the alternate numeric option: marks only the third indicator and stores
 * PASSWORD_TYPE_NUM_ALT in the static lockStyle, which startLockSetup treats the same as
 * PASSWORD_TYPE_NUM.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

import com.lansavik.module.lock.util.LockManager;

class NumStyleAltClickListener implements View.OnClickListener
{
	final LockStylesActivity activity;
	
	NumStyleAltClickListener(LockStylesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.updateSelectionIndicators(false, false, true);
		LockManager.lockStyle = LockManager.PASSWORD_TYPE_NUM_ALT;
		activity.isActive();
	}
}
