/*
 * Starts the lock screen module from a received broadcast. Work is handed to a handler so that it
 * runs after onReceive returns. startLockScreen injects the controller if needed, then calls
 * isLocked and setup on it. It then posts DelayedLockRunnable for 500 ms later. The static started
 * flag lets this happen once per process, however many broadcasts arrive.
 */
package com.lansavik.module.lockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Inject(moduleName = "configure")
    AppDetail config;
    @Inject(moduleName = "lockscreen")
    static LockScreenController lockScreenManager;
    private Handler handler = new Handler();
    private static boolean started = false;
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Keeps the application context, because both runnables read this field after onReceive
        // has returned.
        this.context = context.getApplicationContext();
        handler.post(new StartLockScreenRunnable(this));
    }

    final void startLockScreen(){
        // Injection is retried only while the static controller is null. If it stays null, started
        // stays false, so a later broadcast can try again.
        if (lockScreenManager == null) {
            ModuleOperator.injectFields(this);
        }
        if (lockScreenManager != null && !started){
            started = true;
            lockScreenManager.isLocked(context);
            lockScreenManager.setup(context);
            // Posting init on the same handler 500 ms later makes it always run after setup has
            // returned.
            handler.postDelayed(new DelayedLockRunnable(this), 500L);
        }
    }
}
