/*
 * Background thread that clears the status bar, lock screen, cell and popup notification flags on
 * every app from the launcher module. It then saves the whole list in one NotifyManager call.
 */
package com.lansavik.module.app.filter;

import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class DisableAllNotifyThread extends Thread{

    final NotificationSettingActivity activity;

    DisableAllNotifyThread(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs off the main thread, so reading and saving the full app list does not block
        // the screen.
        List<AppInfo> appInfos = activity.launcherService.getApps();

        for (AppInfo appInfo : appInfos) {
            appInfo.setShowInStatusBar(false);
            appInfo.setShowInLockScreen(false);
            appInfo.setShowInCell(false);
            appInfo.setShowInPopup(false);
        }
        NotifyManager.getInstance(activity).saveAppInfos(appInfos);
    }
}
