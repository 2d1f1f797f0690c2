/*
 * Toggles one app's notification switch on the detail screen. It flips the switch, stores the new
 * visibility on the activity's AppInfo, saves it through NotifyManager, syncs the screen's channel
 * states and records the result. It then broadcasts a settings change once the screen is
 * initialized. Finally it asks the settings event module, if present, to reload the launcher app
 * list.
 */
package com.lansavik.module.app.filter;

import android.view.View;

import com.lansavik.logging.Logger;
import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.modules.event.sender.SettingsEventSender;

class AppNotifySwitchListener implements View.OnClickListener {

    final NotificationAppDetailActivity activity;

    AppNotifySwitchListener(NotificationAppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean oldState = activity.switcher.isChecked();
        // The switch is flipped in code and its new state is read back from it.
        activity.switcher.setChecked(!oldState);
        boolean newState = activity.switcher.isChecked();
        activity.appInfo.setVisible(newState);
        NotifyManager.getInstance(activity.self()).saveAppInfo(activity.appInfo);

        activity.syncNotificationStates(newState);
        activity.saveAppInfoResult(activity.appInfo);

        if (activity.initialized) {
            NotifyManager.getInstance(activity.self()).sendSettingChangedBroadcast();
        }

        if (activity.eventNotifier != null) {
            SettingsEventSender settingsSender = (SettingsEventSender) activity.eventNotifier
                    .getModule("settings");

            if (settingsSender != null) {
                Logger log = Logger.getDefault();
                log.debug("reloadLauncher");
                settingsSender.reloadAppList();
            }
        }
    }
}
