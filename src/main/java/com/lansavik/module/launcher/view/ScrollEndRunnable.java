package com.lansavik.module.launcher.view;

/**
 * Tells the layout's scroll listener, after the current frame, that a scroll has ended.
 */
class ScrollEndRunnable implements Runnable {
	final CellLayout layout;

	ScrollEndRunnable(CellLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		if (layout.onScrollAdjustListener != null) {
			layout.onScrollAdjustListener.onStateChanged();
		}
	}
}
