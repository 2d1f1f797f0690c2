/*
 * Background IntentService that handles three actions on its worker thread. A special-update check
 * is sent to the API module, a config update starts the launcher's app observer on the UI thread,
 * and a boot check may initialise the lock screen. Null intents and unknown actions are ignored.
 * Each branch does nothing when a needed module or the launcher instance is not available.
 */
package com.lansavik.module.launcher.service;

import android.app.IntentService;
import android.content.Intent;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.lock2.LockScreenController;

public class WorkService extends IntentService {

    public WorkService() {
        super("LauncherWork");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();

        if ("com.lansavik.launcher.SPECIAL_UPDATE".equals(action)) {
            requestApiUpdate();

        } else if ("com.lansavik.launcher.UPDATE_CONFIG".equals(action)) {
            WpLauncher launcher = WpLauncher.getInstance();
            if (launcher != null) {
                // onHandleIntent runs off the main thread, so the observer start is posted to the
                // launcher's UI thread instead of running here.
                launcher.runOnUiThread(new LauncherConfigTask(this, launcher));
            }

        } else if ("com.lansavik.launcher.CHECK_BOOT_LOCKSCREEN".equals(action)) {
            handleBootLockScreen(intent);
        }
    }

    private void requestApiUpdate() {
        ApiProvider imp = (ApiProvider) ModuleOperator.getModule("api", ApiProvider.class);
        if (imp != null) {
            imp.getFileApi().checkSpecialUpdate(new ApiUpdateCallback(this, true));
        }
    }

    private void handleBootLockScreen(Intent intent) {
        LockScreenController controller = (LockScreenController) ModuleOperator.getModule("lockscreen", LockScreenController.class);
        ControlProvider provider = (ControlProvider) ModuleOperator.getModule("lock", ControlProvider.class);
        AppPreferences preferences = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);

        // The controller is initialised only when all three modules resolve and both the
        // configured lock policy and the lock service report enabled.
        if (preferences != null && provider != null && controller != null) {
            if (preferences.getLockPolicy().isEnabled() && provider.getService(getApplicationContext()).isEnabled()) {
                controller.init(getApplicationContext());
            }
        }
    }
}
