/*
 * Posted by Workspace on a page change; it reads currentScreen when it runs rather than when it
 * was posted, and does nothing without a listener.
 */
package com.lansavik.module.launcher.view;

class PageChangeNotifier implements Runnable {

	final Workspace workspace;

	PageChangeNotifier(Workspace workspace) {
		this.workspace = workspace;
	}

	public void run() {
		if (null != workspace.workspaceChangedListener) {
			workspace.workspaceChangedListener
					.onWorkspaceChanged(workspace.currentScreen);
		}
	}
}
