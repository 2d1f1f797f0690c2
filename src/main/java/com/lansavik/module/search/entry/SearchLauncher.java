/*
 * Acts as the search module's popup host: asking whether it can show opens SearchActivity and
 * returns true, and each getPopup call hands out a new SearchPresenter.
 */
package com.lansavik.module.search.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansavik.module.search.controller.SearchPresenter;
import com.lansavik.module.search.ui.SearchActivity;
import com.lansavik.modules.popup.PopupController;
import com.lansavik.modules.popup.PopupHost;

public class SearchLauncher implements PopupHost {

	@Override
	public boolean canShow(Context context) {
		Intent intent = new Intent(context, SearchActivity.class);
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
		// flag is added only in that case.
		if (!Activity.class.isInstance(context)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		return true;
	}

	@Override
	public PopupController getPopup() {
		return new SearchPresenter();
	}
}
