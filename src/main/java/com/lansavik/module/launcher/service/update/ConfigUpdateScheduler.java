/*
 * Process-wide scheduler that fires the UPDATE_CONFIG action at WorkService every 30 minutes
 * (3600000 / 2 ms), keeping the base class's first trigger time. schedule() creates the single
 * instance lazily from the application context, so the static field never holds an activity. It
 * starts the schedule only when the instance is not already scheduled, so repeated calls do not
 * restart it.
 */
package com.lansavik.module.launcher.service.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavik.general.schedule.AppFilterCache;
import com.lansavik.module.launcher.service.WorkService;

public class ConfigUpdateScheduler extends AppFilterCache {

    private static ConfigUpdateScheduler instance;

    public static void schedule(Context context) {
        if (instance == null) {
            synchronized (ConfigUpdateScheduler.class) {
                if (instance == null) {
                    instance = new ConfigUpdateScheduler(context.getApplicationContext());
                }
            }
        }
        if (!instance.isScheduled()) {
            instance.startSchedule();
        }
    }

    private ConfigUpdateScheduler(Context context) {
        super(context);
    }

    @Override
    protected PendingIntent getPendingIntent() {
        Intent intent = new Intent("com.lansavik.launcher.UPDATE_CONFIG");
        intent.setClass(getContext(), WorkService.class);
        // Request code 12416 differs from the special-update scheduler's 12415.
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent rather than creating a
        // second one.
        return PendingIntent.getService(getContext(), 12416,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected long getTriggerTime() {
        return super.getTriggerTime();
    }

    @Override
    protected long getInterval() {
        return 3600000L / 2;
    }
}
