/*
 * Runnable that asks its list fragment for producePaperData and posts the result on the shared
 * event bus, on whatever thread runs it.
 */
package com.lansavik.module.wallpaper.fragment;

import com.lansavik.general.utils.BusProvider;

class PaperDataRunnable implements Runnable {
	final AbsPaperListFragment fragment;

	PaperDataRunnable(AbsPaperListFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public void run() {
		BusProvider.getInstance().post(fragment.producePaperData());
	}
}
