/*
 * Applies window flags to each started activity according to the injected configure group. It also
 * tracks how many activities are started, enabling the injected status bar module while the count
 * is above zero and disabling it at zero. The constructor fills both fields through
 * ModuleOperator.injectFields before any callback can run.
 */
package com.lansavik.module.configure;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.utils.Device;
import com.lansavik.modules.apps.AppGroup;
import com.lansavik.modules.toggle.ToggleModule;

import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class StatusBarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Inject(moduleName = "configure")
    private AppGroup configure;

    @Inject(moduleName = "StatusBar")
    private ToggleModule statusBar;

    /**
     * Counts onActivityStarted calls minus onActivityStopped calls that passed the configure
     * check, so the two stay balanced.
     */
    AtomicInteger startedCount = new AtomicInteger();

    public StatusBarLifecycleCallbacks() {
        ModuleOperator.injectFields(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Without the injected group, nothing is applied or counted.
        if (configure == null) return;
        // A group name of exactly "3" turns on fullscreen. Any other name, including null, clears
        // it, so the flag follows the current setting on every start.
        if (TextUtils.equals(configure.getGroupName(), "3")) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Translucent bars are changed only on KitKat and later, following isEditable.
        if (Device.hasKitKatApi()) {
            if (configure.isEditable()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // The count is raised after the flags so that updateStatusBar sees this activity as
        // started.
        startedCount.incrementAndGet();
        updateStatusBar(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (configure == null) return;
        startedCount.decrementAndGet();
        updateStatusBar(activity);
    }

    private void updateStatusBar(Activity activity) {
        // The status bar is switched only when the group is folded and not selectable. For
        // example, two started activities give a count of 2 and enable it; stopping both brings
        // the count to 0 and disables it.
        if (configure.isFolded() && !configure.isSelectable()) {
            if (startedCount.get() > 0) {
                statusBar.enable(activity);
            } else {
                statusBar.disable(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
