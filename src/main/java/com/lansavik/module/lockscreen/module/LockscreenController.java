/*
 * Implements the lockscreen module interface by turning each call into an intent or a change of
 * KeyguardActivity's static flags. init starts the activity in a new task. unlock and canUnlock
 * start LockService with an extra set to 1. setLockPackage and reset start a service by action
 * with a package path. isEnabled and setEnabled read isLockShowing and write lockSuppressed.
 */
package com.lansavik.module.lockscreen.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.service.LockService;
import com.lansavik.module.lockscreen.service.LockSoundPlayer;
import com.lansavik.modules.lock2.LockScreenController;

public class LockscreenController implements LockScreenController {

    protected LockSoundPlayer lockService;
    private Context appContext;

    @Override
    public boolean initModule(Context context) {
        // Later calls (reset, lock, sendEnableKeyguard) use this application context, so initModule
        // must run before them.
        appContext = context.getApplicationContext();
        if (lockService == null) {
            lockService = LockSoundPlayer.getInstance(context);
        }
        return true;
    }

    @Override
    public void init(Context context) {
        Intent intent = new Intent(context, KeyguardActivity.class);
        // REORDER_TO_FRONT brings an existing KeyguardActivity forward instead of creating another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
        Logger.getMainLogger().debug("start lock");
    }

    @Override
    public void unlock(Context context) {
        Intent intent = new Intent(context, LockService.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KeyguardActivity.EXTRA_SIM_LOCK, 1);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    @Override
    public void showLockScreen(Context context) {
        // Sent as a global broadcast, unlike the local broadcasts KeyguardActivity receives.
        context.sendBroadcast(new Intent("com.lansavik.wp8.launcher.LOCK_SCREEN"));
    }

    @Override
    public boolean isEnabled() {
        // Reports whether the overlay is currently up.
        return KeyguardActivity.isLockShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passing true stops onStart from showing the overlay until the next onResume clears the
        // flag.
        KeyguardActivity.lockSuppressed = enabled;
    }

    @Override
    public boolean isLocked(Context context) {
        // Replaces lockService, starts LockService with no extras, and always returns true.
        lockService = LockSoundPlayer.getInstance(context);
        Intent intent = new Intent(context, LockService.class);
        context.startService(intent);
        return true;
    }

    /**
     * 通知锁屏界面关闭，并让锁屏服务恢复系统锁屏
     */
    @Override
    public boolean canUnlock(Context context) {

        // First finishes KeyguardActivity through its receiver, then asks LockService to enable
        // the keyguard. Both steps run before false is returned.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(KeyguardActivity.ACTION_DISABLE_KEYGUARD));
        sendEnableKeyguard();
        return false;
    }

    private void sendEnableKeyguard() {
        Intent intent = new Intent(appContext, LockService.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KeyguardActivity.EXTRA_ENABLE_KEYGUARD, 1);
        intent.putExtras(bundle);
        appContext.startService(intent);
    }

    @Override
    public void setLockPackage(Context context, String packageName) {
        Intent intent = new Intent("com.lansavik.module.lockscreen.ACTION_LOAD_LOCK_PACKAGE");
        intent.putExtra(KeyguardActivity.EXTRA_LOCK_STYLE_PACKAGE, packageName);
        // Restricts the intent to this application's own components.
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    @Override
    public void reset() {
        // Resets to the lock package at this asset path inside the app.
        setLockPackage(appContext, "/android_asset/lock/lock_android5.zip");
    }

    @Override
    public void lock() {
        LockSoundPlayer.getInstance(appContext).reload();
    }
}
