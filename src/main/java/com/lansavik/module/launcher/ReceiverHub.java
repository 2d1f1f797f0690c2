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
 * the "settings" event "reload_launcher" (sent after a theme is applied) reloads the desktop.
 */
public class ReceiverHub extends BroadcastReceiver {
    private final WpLauncher launcher;
    private boolean started;
    private final EventReceiver reloadReceiver;

    public ReceiverHub(WpLauncher launcher) {
        this.launcher = launcher;
        reloadReceiver = new NotifyEventReceiver(launcher, "settings", "reload_launcher") {
            @Override
            public void onNotify(String module, String event, EventData data) {
                ReceiverHub.this.launcher.reloadLauncher();
            }
        };
    }

    public void startAll() {
        if (!started) {
            launcher.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            reloadReceiver.register();
            started = true;
        }
    }

    public void stopAll() {
        if (started) {
            launcher.unregisterReceiver(this);
            reloadReceiver.unregister();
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
