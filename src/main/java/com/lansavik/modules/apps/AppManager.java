/*
 * Declares the central app module: lifecycle calls that each take a Context (start, resume, pause,
 * stop, restore, release), plus sync, data clearing, a dialog and intent building. It also exposes
 * the AppDetail, the AppPreferences and the lock-list state. Per-package status comes back as a
 * CityInfo. initModule forwards to attachContext, so setup belongs in that method.
 */
package com.lansavik.modules.apps;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.modules.content.CityInfo;

public interface AppManager extends Initializable, Module {
    boolean isEnabled(Context context, int type);

    void resume(Context context);

    AppListState getAppLockState();

    void sync(Context context);

    boolean isSupported(Context context);

    void clearData(Context context);

    void showDialog(Context context);

    void pause(Context context);

    boolean isRunning();

    CityInfo getAppStatusInfo(Context context, String packageName);

    void notifyChanged(Context context);

    void restore(Context context);

    void start(Context context);

    void stop(Context context);

    AppDetail getAppDetail();

    void release(Context context);

    void refresh();

    AppPreferences getPreferences();

    Intent buildIntent(Context context, int i, int j);

    /** Initializable.initModule under this module's name. */
    boolean attachContext(Context context);

    @Override
    default boolean initModule(Context context) {
        return attachContext(context);
    }
}
