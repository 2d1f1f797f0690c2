/*
 * Receives the index of the current Workspace screen after a page change.
 */
package com.lansavik.module.launcher.view;

public interface OnWorkspaceChangedListener {
	public void onWorkspaceChanged(int workspaceKey);
}
