/*
 * Makes a view click act like the hardware back key by dispatching a back key-down and then a
 * key-up to GestureUnlockActivity, so its usual back handling runs.
 */
package com.lansavik.module.lock.activity;

import android.view.KeyEvent;
import android.view.View;

class BackKeyClickListener implements View.OnClickListener
{
	final GestureUnlockActivity activity;
	
	BackKeyClickListener(GestureUnlockActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
    {
    	KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    	activity.dispatchKeyEvent(keyEvent);
    	KeyEvent keyEvent2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
    	activity.dispatchKeyEvent(keyEvent2);
    }
}
