/*
 * Background thread that sets the status bar, lock screen and cell notification flags on every
 * launcher app while forcing popup off. It then saves the list through NotifyManager in one call.
 */
package com.lansavik.module.app.filter;

import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class EnableAllNotifyThread extends Thread {

    final NotificationSettingActivity activity;

    EnableAllNotifyThread(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<AppInfo> appInfos = activity.launcherService.getApps();

        for (AppInfo appInfo : appInfos) {
            appInfo.setShowInStatusBar(true);
            appInfo.setShowInLockScreen(true);
            appInfo.setShowInCell(true);
            // Popup stays off even here, matching setNotifyChecks, which unchecks the popup box in
            // every case.
            appInfo.setShowInPopup(false);
        }
        NotifyManager.getInstance(activity).saveAppInfos(appInfos);
    }
}
