/*
 * Holds an ordered list of quick-launch apps and hands them out one at a time. Each dispatchNext
 * call advances the index and sends the next entry in a message to a main-looper Handler.
 * FastAppMessageHandler receives that message and calls launchFastApp, which asks the injected
 * launcher module's resolver for the shortcut type, using the message's arg1 as the request id.
 */
package com.lansavik.module.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;

public class FastAppManager {

    private ArrayList<AppInfo.FastAppInfo> fastApps;
    private int currentIndex = -1;
    public static final int WHAT_FAST_APP = 0;
    private int messageArg = -1;
    private static FastAppManager instance;
    @Inject(moduleName = "launcher")
    private LauncherModule launcher;
    /**
     * Field initializers run before the constructor body, so this callback exists when the Handler
     * is built.
     */
    private Handler.Callback callback = new FastAppMessageHandler(this);

    public static FastAppManager getInstance() {
        if (instance == null) {
            synchronized (FastAppManager.class) {
                if (instance == null) {
                    instance = new FastAppManager();
                }
            }
        }
        return instance;
    }

    private Handler handler;

    private FastAppManager() {
        // Injection runs first, so launcher is set before any message can reach launchFastApp.
        ModuleOperator.injectFields(this);
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public void setMessageArg(int messageArg) {
        this.messageArg = messageArg;
    }

    public void setFastApps(ArrayList<AppInfo.FastAppInfo> fastApps) {
        if (this.fastApps != fastApps) {
            // The previous list object is emptied in place, not just dropped.
            clearFastApps();
            this.fastApps = fastApps;
        }
    }

    public void clearFastApps() {
        if (fastApps != null) {
            fastApps.clear();
        }
        currentIndex = -1;
    }

    public boolean dispatchNext() {
        boolean dispatched = false;
        if (fastApps != null && !fastApps.isEmpty()) {
            currentIndex++;
            // With two entries, calls send entries 0 and 1; the third call clears the list, resets
            // the index to -1 and returns false.
            if (currentIndex < 0 || currentIndex >= fastApps.size()) {
                clearFastApps();
            } else {
                AppInfo.FastAppInfo info = fastApps.get(currentIndex);
                if (info == null) {
                    dispatched = true;
                } else {
                    Message msg = handler.obtainMessage(WHAT_FAST_APP, messageArg, 0, info);
                    msg.sendToTarget();
                    dispatched = true;
                }
            }
        } else {
            dispatched = false;
        }
        return dispatched;
    }

    final void launchFastApp(AppInfo.FastAppInfo app, int requestId) {
        if (app != null) {
            String packageName = app.packageName;
            if (launcher != null) {
                launcher.getResolver().getShortcutType(packageName, app.className, app.intentUri, requestId);
            }
        }
    }
}
