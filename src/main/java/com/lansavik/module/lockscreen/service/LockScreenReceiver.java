/*
 * Dispatches the broadcasts LockService registers for. When the config is not editable, screen
 * events only restore the system keyguard after screen off. Otherwise they run under the service's
 * stateLock and are ignored while a call holds the unlock. Screen off disables the system
 * keyguard, plays the alarm sound and schedules closeDialogsTask; screen on calls init on the lock
 * controller. Alarm alert actions force an unlock and alarm done actions try to relock, both
 * through the service.
 */
package com.lansavik.module.lockscreen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;

class LockScreenReceiver extends BroadcastReceiver {
    final LockService service;

    LockScreenReceiver(LockService lockService) {
        this.service = lockService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.getVerboseLogger().verbose("action: " + action);
        if (action.equals(Intent.ACTION_SCREEN_ON)
                || action.equals(Intent.ACTION_SCREEN_OFF)) {
            // 锁屏未启用时只在灭屏后恢复系统屏锁
            if (!service.config.isEditable()) {
                if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    // Removing any pending message before sending keeps repeated screen-off
                    // broadcasts to one queued enable.
                    service.enableHandler.removeMessages(0);
                    service.enableHandler.sendEmptyMessageDelayed(0, 20);
                }
                return;
            }
            synchronized (service.stateLock) {
                // 若系统正出于通话状态 什么都不需要做
                if (service.forceUnlockedByCall)
                    return;

                if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    // Screen off clears unlockedBySelf, so a self-unlock can suppress at most the
                    // next screen-on init.
                    service.unlockedBySelf = false;
                    service.lockManager.setEnabled(false);
                    service.disableHandler.removeMessages(0);
                    service.disableHandler.sendEmptyMessageDelayed(0, 20);
                    service.lockSoundPlayer.playAlarmSound();
                    service.mainHandler.removeCallbacks(service.closeDialogsTask);
                    // Removing the task first leaves only one pending; it runs unlockDelay ms (100
                    // by default) after the latest screen off.
                    service.mainHandler.postDelayed(service.closeDialogsTask,
                            service.unlockDelay);
                } else {
                    // Set by an alarm-driven unlock: this screen-on only resets the state and
                    // skips init.
                    if (service.unlockedBySelf) {
                        // 自行解锁后亮屏时只重置状态
                        service.unlockedBySelf = false;
                        service.lockManager.setEnabled(false);
                        return;
                    }
                    if (service.lockManager != null)
                        // 开屏时
                        service.lockManager.init(service);
                }
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            // USER_PRESENT is only logged and CLOSE_SYSTEM_DIALOGS is ignored; both are registered
            // but change no state.
            Logger.getVerboseLogger().verbose("Intent.ACTION_USER_PRESENT");
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {

        } else {
            // Any other action is matched against the alarm tables. The done table is checked only
            // when no alert action matched.
            boolean isAlarm = false;
            for (int f = 0; f < LockService.alarmAlertActions.length; f++) {
                if (LockService.alarmAlertActions[f].equals(action)) {
                    service.forceUnlockKeyguard(false);
                    isAlarm = true;
                    break;
                }
            }
            if (!isAlarm) {
                for (int f = 0; f < LockService.alarmDoneActions.length; f++) {
                    if (LockService.alarmDoneActions[f].equals(action)) {
                        service.tryLockKeyguard(false);
                        break;
                    }
                }
            }
        }
    }
}
