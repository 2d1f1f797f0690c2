/*
 * Click handler for the numeric option: marks only the first indicator and stores
 * PASSWORD_TYPE_NUM in the static lockStyle, which later setup and ApplyLockSettingsTask read.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

import com.lansavik.module.lock.util.LockManager;

class NumStyleClickListener implements View.OnClickListener
{
	final LockStylesActivity activity;
	
	NumStyleClickListener(LockStylesActivity activity)
	{
		this.activity =activity;
	}

	@Override
	public void onClick(View v) {
		activity.updateSelectionIndicators(true, false, false);
		LockManager.lockStyle = LockManager.PASSWORD_TYPE_NUM;
		activity.isActive();
	}
}
