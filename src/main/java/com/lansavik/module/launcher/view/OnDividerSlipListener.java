/*
 * Receives the current page index and horizontal velocity when a Workspace fling goes beyond its
 * first or last screen.
 */
package com.lansavik.module.launcher.view;

public interface OnDividerSlipListener {

	public void onDividerSlip(int position, float velocity);
}
