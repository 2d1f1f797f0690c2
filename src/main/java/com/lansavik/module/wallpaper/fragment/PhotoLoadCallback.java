package com.lansavik.module.wallpaper.fragment;

import android.view.View;

import com.e.b.n;

/**
 * Both callbacks hide the progress view, so it never stays visible once either is called.
 */
class PhotoLoadCallback implements n {
	final PaperDetailFragment fragment;

	PhotoLoadCallback(PaperDetailFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public void a() {
		fragment.photoAttacher.update();
		fragment.progressView.setVisibility(View.GONE);
	}

	@Override
	public void b() {
		fragment.progressView.setVisibility(View.GONE);
	}
}
