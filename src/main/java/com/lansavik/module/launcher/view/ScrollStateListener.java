/*
 * Callbacks for the start and the end of a scroll.
 */
package com.lansavik.module.launcher.view;

public interface ScrollStateListener {

	public void onScrollStart();

	public void onScrollEnd();
}
