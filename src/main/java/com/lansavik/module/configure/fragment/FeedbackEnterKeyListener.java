/*
 * Sends feedback when Enter is released; it consumes both the press and the release of a
 * non-repeated Enter.
 */
package com.lansavik.module.configure.fragment;

import android.view.KeyEvent;
import android.view.View;

class FeedbackEnterKeyListener implements View.OnKeyListener
{
	final FeedbackExFragment owner;
	
	FeedbackEnterKeyListener(FeedbackExFragment fragment)
	{
		owner = fragment;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// Auto-repeated Enter events and all other keys return false and pass on to other
		// handlers.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
		{
			if (event.getAction() == KeyEvent.ACTION_UP)
				owner.sendFeedback();
		}
		else
			return false;
        return true;
	}
}
