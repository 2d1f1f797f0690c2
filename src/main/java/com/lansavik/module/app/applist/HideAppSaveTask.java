/*
 * Saves HideAppActivity's toggled apps off the UI thread through NotifyManager. It then asks the
 * "settings" module, if present, to reload the app list. The activity is finished both inside
 * saveSelection and again in onPostExecute.
 */
package com.lansavik.module.app.applist;

import android.os.AsyncTask;

import com.lansavik.logging.Logger;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

class HideAppSaveTask extends AsyncTask {

    final HideAppActivity activity;

    HideAppSaveTask(HideAppActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveSelection((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        onSaved((String) o);
    }

    protected String saveSelection(String... params) {
        // When nothing was toggled, no save or reload happens and only onSaved finishes the
        // activity.
        if (activity.selectionChanged) {
            // The saved list is a copy taken at this point. Any duplicates from repeated taps are
            // kept.
            List<AppInfo> tempApps = new ArrayList<AppInfo>(
                    activity.selectedApps.size());
            for (AppInfo appInfo : activity.selectedApps) {
                tempApps.add(appInfo);
            }
            NotifyManager.getInstance(activity.activity).saveAppInfos(tempApps);
            if (activity.eventNotifier != null) {
                SettingsEventSender eventSender = (SettingsEventSender) activity.eventNotifier.getModule("settings");
                if (eventSender != null) {
                    Logger.getTraceLogger().debug("reloadLauncher");
                    eventSender.reloadAppList();
                }
            }
            // saveSelection always returns null, so onSaved always receives null.
            activity.finish();
        }
        return null;
    }

    protected void onSaved(String s) {
        activity.finish();
    }
}
