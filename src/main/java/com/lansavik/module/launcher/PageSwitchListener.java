package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.OnWorkspaceChangedListener;

/**
 * Leaving the app list (screen 1) takes the focus off its search box.
 */
class PageSwitchListener implements OnWorkspaceChangedListener {
    final WpLauncher launcher;

    PageSwitchListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onWorkspaceChanged(int workspaceKey) {
        if (workspaceKey != 1 && launcher.getAppsPanel() != null) {
            launcher.getAppsPanel().clearSearchFocus();
        }
    }
}
