/*
 * Toggles fullscreen on each tap of the detail image. It flips the fragment's flag, then sets or
 * clears the window fullscreen flag, the system UI flags and the activity menu together so all
 * three follow the flag.
 */
package com.lansavik.module.wallpaper.fragment;

import android.view.View;
import android.view.WindowManager;

import com.lansavik.baseui.app.wp8.BaseWpActivity;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final PaperDetailFragment fragment;

	PhotoTapListener(PaperDetailFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		// The flag flips before it is checked, so a tap from false enters fullscreen and the next
		// tap leaves it.
		fragment.fullscreen = !fragment.fullscreen;
		BaseWpActivity activity = fragment.getWpActivity();
		if (fragment.fullscreen) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			fragment.hideSystemUi(activity);
			activity.getWpMenu().hide();
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			fragment.showSystemUi(activity);
			activity.getWpMenu().show();
		}
	}
}
