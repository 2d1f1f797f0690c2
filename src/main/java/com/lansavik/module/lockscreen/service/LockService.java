/*
 * Long-running service that stands in for the system keyguard with the injected lock controller.
 * onCreate injects modules, checks the overlay permission and registers LockScreenReceiver and
 * CallStateListener. It also disables the system keyguard when the config is editable; onDestroy
 * unregisters and re-enables it. Calls and alarms go through forceUnlockKeyguard and
 * tryLockKeyguard, which share flags under stateLock. Start commands can re-enable the keyguard,
 * react to a SIM lock, or load a lock style package in a ConfigLoadTask.
 */
package com.lansavik.module.lockscreen.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.lansavik.logging.Logger;
import com.lansavik.general.async.AsyncTask2;
import com.lansavik.general.async.TaskStatus;
import com.lansavik.general.permission.PermissionUtils;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lockscreen.task.ConfigLoadTask;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.toggle.ToggleModule;

/**
 * 锁屏服务
 */
public class LockService extends Service {
    // 屏锁指令对象
    private KeyguardManager keyguardManager;
    // 屏锁管理对象
    private KeyguardManager.KeyguardLock keyguardLock;
    // 通话状态管理对象
    private TelephonyManager telephonyManager;
    // UI线程的handler
    Handler mainHandler = new Handler(Looper.getMainLooper());
    // 关闭对话框与解锁任务计划执行等待的时长(毫秒)
    long unlockDelay = 100;
    // 屏锁接收器 负责映射系统广播消息做适当处理
    BroadcastReceiver alarmReceiver;
    // 闹钟响铃动作名称表
    public final static String[] alarmAlertActions = {
            "com.android.deskclock.ALARM_ALERT",
            "com.android.alarmclock.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
            "com.htc.android.worldclock.ALARM_ALERT",
            "com.htc.worldclock.ALARM_ALERT",
            "zte.com.cn.alarmclock.ALARM_ALERT",
            "com.lenovomobile.deskclock.ALARM_ALERT",
            "com.lenovo.deskclock.ALARM_ALERT",
            "com.oppo.alarmclock.alarmclock.ALARM_ALERT",
            "com.motorola.blur.alarmclock.ALARM_ALERT",
            "com.lge.clock.ALARM_ALERT",
            "com.sonyericsson.alarm.ALARM_ALERT"
    };
    // 闹钟停止动作名称表
    public final static String[] alarmDoneActions = {
            "com.android.deskclock.ALARM_DONE",
            "com.android.alarmclock.ALARM_DONE",
            "com.android.alarmclock.alarm_snooze",
            "com.android.alarmclock.alarm_killed",
            "alarm_snooze",
            "alarm_killed",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_DONE",
            "com.htc.android.worldclock.ALARM_DONE",
            "com.htc.worldclock.ALARM_DONE",
            "zte.com.cn.alarmclock.ALARM_DONE",
            "com.lenovomobile.deskclock.ALARM_DONE",
            "com.lenovo.deskclock.ALARM_DONE",
            "com.oppo.alarmclock.alarmclock.ALARM_DONE",
            "com.oppo.alarmclock.alarmclock.cancel_snooze",
            "com.motorola.blur.alarmclock.ALARM_DONE",
            "com.lge.clock.ALARM_DONE",
            "com.sonyericsson.alarm.ALARM_DONE",
    };
    // 电话状态监听器
    PhoneStateListener phoneStateListener = new CallStateListener(this);
    // 关闭系统对话框并显示锁屏的任务
    Runnable closeDialogsTask = new ScreenLockRunnable(this);
    // 通话状态标识符
    boolean callInProgress;
    // 防重锁对象
    private Handler disableLock = new Handler();
    // 防重锁对象
    private Handler enableLock = new Handler();
    // 防重锁对象
    private Handler receiverLock = new Handler();
    // 状态锁对象
    Handler stateLock = new Handler();
    /**
     * Set when a forced unlock broadcast ACTION_UNLOCK; tryLockKeyguard re-inits the lock only
     * while this is true and clears it when it does.
     */
    private boolean lockPending = false;
    /**
     * True between an alarm-driven forceUnlockKeyguard and the matching tryLockKeyguard; while it
     * is set, a forced unlock also marks unlockedBySelf.
     */
    private boolean unlockRequested = false;
    /**
     * Set by a call-driven unlock and cleared when the call ends. While true, LockScreenReceiver
     * ignores screen on and off and tryLockKeyguard does not relock.
     */
    boolean forceUnlockedByCall = false;
    /**
     * Makes the next screen-on only reset state instead of calling init; screen off clears it too.
     */
    boolean unlockedBySelf = false;
    /**
     * Lets enableKeyguard(true) re-enable the keyguard once. Nothing in this class sets it back to
     * true.
     */
    private boolean reenableAllowed = true;
    // 配置数据对象
    @Inject(moduleName = "configure")
    AppDetail config;
    // 状态栏控制对象
    @Inject(moduleName = "StatusBar")
    ToggleModule statusBarManager;
    // 锁屏管理对象
    @Inject(moduleName = "lockscreen")
    LockScreenController lockManager;
    // 锁屏样式加载任务句柄
    private AsyncTask2 unlockTask;
    // 延迟禁用系统屏锁
    Handler disableHandler = new KeyguardDisableHandler(this);
    // 延迟恢复系统屏锁
    Handler enableHandler = new KeyguardEnableHandler(this);
    // 锁屏提示音播放器
    LockSoundPlayer lockSoundPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.getVerboseLogger().verbose("onCreate");
        // Injection has to run before config is read below and before the receivers that use
        // config and lockManager are registered.
        ModuleOperator.injectFields(this);
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // stopSelf does not end onCreate: the remaining setup still runs, and onDestroy later
        // undoes it.
        checkAlertWindowPermission();
        lockSoundPlayer = LockSoundPlayer.getInstance(this);
        registerReceivers();
        if (config != null && config.isEditable())
            // 立即禁用系统屏锁
            disableKeyguard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.getVerboseLogger().verbose("onDestroy");
        unregisterReceivers();
        // false re-enables any held keyguard lock regardless of reenableAllowed.
        enableKeyguard(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent; that case just
        // returns START_STICKY.
        if (intent != null) {
            String action = intent.getAction();
            try {
                boolean ret = false;
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // For extra_enable_keyguard, a value of 1 re-enables the keyguard once (see
                    // reenableAllowed). Any other value of 0 or more is consumed without action. A
                    // value below -1 falls through to the action check, for example -2.
                    int enable = bundle.getInt("extra_enable_keyguard", -1);
                    if (enable != -1) {
                        if (enable > -1) {
                            if (enable == 1) enableKeyguard(true);
                            ret = true;
                        }
                    } else {
                        // Read only when extra_enable_keyguard is absent or -1. Any value but -1
                        // counts, and the keyguard is re-enabled only if the SIM needs a PIN, PUK
                        // or network unlock.
                        int state = bundle.getInt("extra_sim_lock", -1);
                        if (state != -1) {
                            if (isSimLocked()) enableKeyguard(false);
                            ret = true;
                        }
                    }
                }
                // A handled extra returns here, so the action of the same intent is not examined.
                if (ret)
                    return Service.START_STICKY;
            } catch (Exception e) {
            }
            if (action != null) {
                if (action.equals("com.lansavik.module.lockscreen.ACTION_LOAD_LOCK_PACKAGE")) {
                    String packageName = intent.getStringExtra("extra_lock_style_pkg");
                    Logger.getDebugLogger().debug(packageName);
                    loadLockStyle(packageName);
                }
            }
        }
        return Service.START_STICKY;
    }

    private void loadLockStyle(String packageName) {
        // An unfinished earlier load is cancelled so that only the newest package's task is kept;
        // a finished task is simply replaced.
        if (unlockTask != null && unlockTask.getStatus() != TaskStatus.FINISHED) {
            unlockTask.cancel(true);
        }
        unlockTask = new ConfigLoadTask(this, packageName);
        unlockTask.execute((Object[]) null);
    }

    /**
     * Records whether a call or an alarm lifted the lock. If the custom lock is enabled, it sets
     * lockPending and broadcasts ACTION_UNLOCK locally; otherwise only the flag is recorded.
     */
    void forceUnlockKeyguard(boolean fromCall) {
        synchronized (stateLock) {
            Logger.getVerboseLogger().verbose("in forceUnLockKeyguard ");
            if (fromCall)
                forceUnlockedByCall = true;
            else
                unlockRequested = true;

            if (lockManager != null && lockManager.isEnabled()) {
                Logger.getVerboseLogger().verbose("forceUnLockKeyguard unlock");
                // unlockRequested may be left over from an alarm even when this call comes from a
                // phone call; in that case the call path also marks unlockedBySelf.
                if (unlockRequested) {
                    unlockedBySelf = true;
                    lockManager.setEnabled(true);
                }
                lockPending = true;
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.lansavik.module.lockscreen.ACTION_UNLOCK"));
            }
        }
    }

    /**
     * Clears the flag that matches fromCall, then relocks only if no call still holds the unlock
     * and lockPending is set. Example: a call sets forceUnlockedByCall and lockPending, then an
     * alarm fires and ends. The alarm done clears unlockRequested but the call still blocks. The
     * later call idle clears forceUnlockedByCall and relocks.
     */
    final void tryLockKeyguard(boolean fromCall) {
        synchronized (stateLock) {
            Logger.getVerboseLogger().verbose("in tryLockKeyguard");
            if (fromCall)
                forceUnlockedByCall = false;
            else
                unlockRequested = false;
            if (!forceUnlockedByCall && lockPending) {
                Logger.getVerboseLogger().verbose("tryLockKeyguard lock");
                lockPending = false;
                // lockPending is cleared even when relocking is skipped because the config is not
                // editable or the controller is missing.
                if (config != null && config.isEditable() && lockManager != null)
                    lockManager.init(this);
            }
        }
    }

    public void registerReceivers() {
        // Unregistering first means a second call replaces the receiver and listener instead of
        // adding another of each.
        unregisterReceivers();
        synchronized (receiverLock) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // add system alarm action intercept
            for (int i = 0; i < alarmAlertActions.length; i++) {
                filter.addAction(alarmAlertActions[i]);
            }
            for (int i = 0; i < alarmDoneActions.length; i++) {
                filter.addAction(alarmDoneActions[i]);
            }
            // The highest filter priority places this receiver first for any of these actions sent
            // as ordered broadcasts.
            filter.setPriority(Integer.MAX_VALUE);
            alarmReceiver = new LockScreenReceiver(this);
            registerReceiver(alarmReceiver, filter);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void unregisterReceivers() {
        synchronized (receiverLock) {
            try {
                // Failures are ignored and the field is nulled in finally, so the next call does
                // not try to unregister the same receiver again.
                if (alarmReceiver != null) {
                    unregisterReceiver(alarmReceiver);
                }
            } catch (Exception e) {
            } finally {
                alarmReceiver = null;
            }
            try {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception e2) {
            }
        }
    }

    boolean checkAlertWindowPermission() {
        Logger.getVerboseLogger().verbose("tryPermission");
        boolean have = PermissionUtils.hasOverlayPermission(this);
        if (!have) {
            Logger.getVerboseLogger().verbose("!haveAlertWindow");
            stopSelf();
        }
        return have;
    }

    final void disableKeyguard() {
        synchronized (disableLock) {
            try {
                // Any held lock is re-enabled and dropped before a new one is taken, so repeated
                // calls replace rather than stack keyguard locks.
                if (keyguardLock != null) {
                    keyguardLock.reenableKeyguard();
                    keyguardLock = null;
                }
                // The lock is tagged with the class string. If this or the disable call throws,
                // the exception is swallowed and keyguardLock may stay null.
                keyguardLock = keyguardManager.newKeyguardLock(this.getClass().toString());
                keyguardLock.disableKeyguard();
            } catch (Exception e) {
            }
        }
    }

    /**
     * With onceOnly true, the keyguard is re-enabled only while reenableAllowed is true, which is
     * then cleared, so this path works at most once. With false, a held lock is always re-enabled.
     * With no lock held, both do nothing.
     */
    final void enableKeyguard(boolean onceOnly) {
        synchronized (enableLock) {
            try {
                if (keyguardLock != null) {
                    if (onceOnly) {
                        if (reenableAllowed) {
                            reenableAllowed = false;
                            keyguardLock.reenableKeyguard();
                            keyguardLock = null;
                        }
                    } else {
                        keyguardLock.reenableKeyguard();
                        keyguardLock = null;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private boolean isSimLocked() {
        // Without a TelephonyManager the state stays UNKNOWN and the method returns false.
        int state = TelephonyManager.SIM_STATE_UNKNOWN;
        if (telephonyManager != null) {
            state = telephonyManager.getSimState();
        }
        return (state == TelephonyManager.SIM_STATE_PIN_REQUIRED
                || state == TelephonyManager.SIM_STATE_PUK_REQUIRED
                || state == TelephonyManager.SIM_STATE_NETWORK_LOCKED);
    }
}
