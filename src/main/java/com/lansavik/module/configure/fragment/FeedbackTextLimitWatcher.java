/*
 * Caps the feedback field at 200 characters. onTextChanged records the current text, and
 * afterTextChanged, which runs after it, removes the overflow and shows a capacity toast.
 */
package com.lansavik.module.configure.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansavik.module.configure.Strings;

class FeedbackTextLimitWatcher implements TextWatcher
{
	final FeedbackExFragment owner;
	
	private CharSequence text;
	
	private int selectionStart;
	
	private int selectionEnd;
	
	FeedbackTextLimitWatcher(FeedbackExFragment fragment)
	{
		owner = fragment;
	}
	
	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		this.text = text;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		selectionStart = owner.contentInput.getSelectionStart();
		selectionEnd = owner.contentInput.getSelectionEnd();
		// Feedback is limited to 200 characters; drop the character just typed
		if (text.length() > 200)
		{
			// Typing one character at the end of a 200-character text leaves the selection at
			// 201..201, so this deletes index 200 and brings the length back to 200.
			s.delete(selectionStart - 1, selectionEnd);
			int tempSelection = selectionStart;
			// setText fires this watcher again and moves the cursor, so the position saved
			// beforehand is applied again afterwards.
			owner.contentInput.setText(s);
			owner.contentInput.setSelection(tempSelection);
			owner.showToastResId(Strings.setting_words_capacity);
		}
	}
}
