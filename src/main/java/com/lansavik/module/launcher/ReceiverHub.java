package com.lansavik.module.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The launcher's own receivers, registered while it lives: the Home key (sent as
 * ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey") leaves edit mode and closes an open folder.
 */
public class ReceiverHub extends BroadcastReceiver {
    private final WpLauncher launcher;
    private boolean started;

    public ReceiverHub(WpLauncher launcher) {
        this.launcher = launcher;
    }

    public void startAll() {
        if (!started) {
            launcher.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            started = true;
        }
    }

    public void stopAll() {
        if (started) {
            launcher.unregisterReceiver(this);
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
