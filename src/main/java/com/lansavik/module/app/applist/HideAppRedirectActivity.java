/*
 * Gates opening HideAppActivity behind the lock service. onCreate fills the lock and configure
 * fields and then checks the service. If the service is not connected, this activity is registered
 * as its listener. If it is connected, the service is bound with this activity when the
 * password.enable preference is true; otherwise the app list opens directly. Results then arrive
 * through allow, start and stop, and onStop finishes the activity in every case.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.preference.store.PreferenceStore;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;

public class HideAppRedirectActivity extends BaseWpActivity implements Startable, Gate {

    @Inject(moduleName = "lock")
    private ControlProvider lockManager;
    @Inject(moduleName = "configure")
    private AppPreferences configuration;
    /**
     * Counts failed results in allow; it is reset to 0 each time the lock screen is bound.
     */
    private int errorCount = 0;
    @Override
    protected void initViews() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleOperator.injectFields(this);
        checkLockScreen();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
    
    private void checkLockScreen() {
        if (lockManager != null) {
            ControlService lockScreen = lockManager.getService(this);
            if (!lockScreen.isConnected()) {
                lockScreen.registerListener(this);
            } else if(configuration != null){
                boolean enabled = (Boolean) ((PreferenceStore) configuration).getValue("password.enable");
                if (enabled) {
                    lockScreen.bind(this, null);
                    errorCount = 0;
                }else {
                    openAppList();
                }
            }
        }
    }

    @Override
    public boolean allow(int authenticate) {
        // 0 opens the app list; otherwise give up after three failures or on result 2
        if (authenticate == 0) {
            openAppList();
        }else {
            errorCount += 1;
            // For example, results 1, 1, 1 return false, false, true, while a single result of 2
            // returns true at once.
            if (errorCount >= 3 || authenticate == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts HideAppActivity without a TYPE extra, so that screen runs with type 0, then finishes
     * this one.
     */
    public void openAppList() {
        startActivity(new Intent(HideAppRedirectActivity.this, HideAppActivity.class));
        finish();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Finishes without opening the app list, whereas stop opens it.
     */
    @Override
    public void start() {
        finish();
    }

    @Override
    public void stop() {
        openAppList();
    }
}
