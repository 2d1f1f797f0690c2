/*
 * Calls the feedback fragment's sendFeedback on every click of its view, with no guard against
 * repeated clicks.
 */
package com.lansavik.module.configure.fragment;

import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener
{
	final FeedbackExFragment owner;
	
	FeedbackSubmitClickListener(FeedbackExFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void onClick(View v)
	{
		owner.sendFeedback();
	}
}
