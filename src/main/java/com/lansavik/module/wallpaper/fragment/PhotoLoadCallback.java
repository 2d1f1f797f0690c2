/*
 * Picasso callback for the detail image. On success it refreshes the PhotoView attacher so zoom
 * fits the new bitmap. On both success and error it hides the progress view.
 */
package com.lansavik.module.wallpaper.fragment;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoLoadCallback implements Callback {
	final PaperDetailFragment fragment;

	PhotoLoadCallback(PaperDetailFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public void onSuccess() {
		fragment.photoAttacher.update();
		fragment.progressView.setVisibility(View.GONE);
	}

	@Override
	public void onError() {
		fragment.progressView.setVisibility(View.GONE);
	}
}
