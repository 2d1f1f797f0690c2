/*
 * Click handler for the gesture option: marks only the second indicator and stores
 * PASSWORD_TYPE_GESTURE in the static lockStyle that later setup steps read.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

import com.lansavik.module.lock.util.LockManager;

class GestureStyleClickListener implements View.OnClickListener
{
	final LockStylesActivity activity;
	
	GestureStyleClickListener(LockStylesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.updateSelectionIndicators(false, true, false);
		LockManager.lockStyle = LockManager.PASSWORD_TYPE_GESTURE;
		activity.isActive();
	}
}
