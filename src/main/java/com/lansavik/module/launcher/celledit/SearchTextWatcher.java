package com.lansavik.module.launcher.celledit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a keyword on the common icons page opens the search page (history and hot words).
 */
class SearchTextWatcher implements TextWatcher {
	final CustomIconSelectActivity activity;

	SearchTextWatcher(CustomIconSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity.stackIndex == 0 && s.toString().trim().length() > 0) {
			activity.stackIndex = 1;
			activity.showCurrentPage();
		}
	}
}
