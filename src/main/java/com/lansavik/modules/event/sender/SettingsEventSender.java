package com.lansavik.modules.event.sender;

import android.content.Context;

import com.lansavik.modules.event.data.EventData;

public class SettingsEventSender extends EventSender {

    public SettingsEventSender(Context context) {
        // Module "settings" yields actions of the form com.lansavik.launcher8.event.settings.<event>.
        super(context, "settings");
    }

    public void sendCellConfigChange(int fromPos, int toPos, Object data) {
        EventData ev = new EventData();
        ev.arg1 = fromPos;
        ev.arg2 = toPos;
        // data goes into a Serializable extra, so it must itself be serializable.
        ev.data = data;
        dispatch("Cell_Configure_Change", ev);
    }

    /**
     * Send a notify event that reload launcher.
     */
    public void reloadLauncher() {
        dispatch("reload_launcher", null);
    }

    public void reloadLauncherSettings() {
        dispatch("reload_launcher_settings", null);
    }

    /**
     * Send a notify event that restore to default launcher settings.
     */
    public void restoreDefaultLauncher() {
        dispatch("restore_default_launcher", null);
    }

    /**
     * Send a notify event that reload application list.
     */
    public void reloadAppList() {
        dispatch("reload_app_list", null);
    }

    public void lockWallpaper(String pkgName, int status) {
        EventData eventData = new EventData();
        // Status goes in arg1 and the package name in data; arg2 stays 0.
        eventData.arg1 = status;
        eventData.data = pkgName;
        dispatch("lock_wall_paper", eventData);
    }

}
