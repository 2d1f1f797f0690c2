/*
 * ControlCallback that LauncherMenuPanel.requestHideAppAccess hands to the lock service; when
 * onReset fires, it opens the hide-apps screen through the panel's appList module.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;

import com.lansavik.modules.control.callback.ControlCallback;
import com.wp.homelauncher.R;

class UnlockCallback extends ControlCallback {

    final LauncherMenuPanel menuPanel;
    final Activity activity;

    UnlockCallback(LauncherMenuPanel menuPanel, int limit, Activity activity) {
        super(limit);
        this.menuPanel = menuPanel;
        this.activity = activity;
    }

    @Override
    public void onReset(int credit) {
        // The credit argument is ignored. appList is non-null here because requestHideAppAccess
        // binds this callback only after checking it.
        menuPanel.appList.launchApp(activity, activity.getString(R.string.launcher_menu_hide));
    }

}
