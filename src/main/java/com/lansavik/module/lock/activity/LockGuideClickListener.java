/*
 * Guide button handler: opens the style picker in SETUP_NEW mode and finishes the guide, so that
 * going back does not return to it.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

import com.lansavik.module.lock.util.LockManager;

class LockGuideClickListener implements View.OnClickListener
{
	final LockGuideActivity activity;
	
	LockGuideClickListener(LockGuideActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
    {
    	LockManager.getInstance().startStyles(activity, LockManager.SETUP_NEW);
	    activity.finish();
    }
}
