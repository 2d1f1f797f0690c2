package com.lansavik.module.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lansavik.modules.event.data.EventData;
import com.lansavik.modules.event.receiver.EventReceiver;
import com.lansavik.modules.event.receiver.NotifyEventReceiver;

/**
 * The launcher's own receivers, registered while it lives: the Home key (sent as
 * ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey") leaves edit mode and closes an open folder;
 * the "settings" events reload the desktop ("reload_launcher", sent after a theme is applied), its
 * look ("reload_launcher_settings") and the app list with its hidden apps ("reload_app_list");
 * "restore_default_launcher" (sent by a theme reset) brings the default desktop back.
 */
public class ReceiverHub extends BroadcastReceiver {
    private final WpLauncher launcher;
    private boolean started;
    private final EventReceiver[] reloadReceivers;

    public ReceiverHub(WpLauncher launcher) {
        this.launcher = launcher;
        reloadReceivers = new EventReceiver[] {settingsReceiver("reload_launcher"),
                settingsReceiver("reload_launcher_settings"), settingsReceiver("reload_app_list"),
                settingsReceiver("restore_default_launcher")};
    }

    private EventReceiver settingsReceiver(String name) {
        return new NotifyEventReceiver(launcher, "settings", name) {
            @Override
            public void onNotify(String module, String event, EventData data) {
                if ("reload_app_list".equals(event)) {
                    launcher.getAppsPanel().reloadAppList();
                } else if ("reload_launcher_settings".equals(event)) {
                    launcher.refreshLauncher();
                } else {
                    if ("restore_default_launcher".equals(event)) {
                        // As LauncherModule.isSupported does with no launcher running. The clear is
                        // queued on the loader thread before the load that reloadLauncher queues.
                        launcher.getSharedPreferences(LauncherAppState.getPreferencesName(), Context.MODE_PRIVATE)
                                .edit().putBoolean("EMPTY_DATABASE_CREATED", true).commit();
                        launcher.refreshModel();
                    }
                    launcher.reloadLauncher();
                }
            }
        };
    }

    public void startAll() {
        if (!started) {
            launcher.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            for (EventReceiver receiver : reloadReceivers) {
                receiver.register();
            }
            started = true;
        }
    }

    public void stopAll() {
        if (started) {
            launcher.unregisterReceiver(this);
            for (EventReceiver receiver : reloadReceivers) {
                receiver.unregister();
            }
            started = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            if (launcher.isInEditMode()) {
                launcher.exitEditMode();
            }
            if (launcher.isFolderOpen()) {
                launcher.getCellLayout().closeOpenedFolder();
            }
        }
    }
}
