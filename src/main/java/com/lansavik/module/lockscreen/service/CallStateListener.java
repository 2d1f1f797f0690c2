/*
 * Turns phone call state changes into LockService calls. Ringing or off-hook force-unlocks the
 * custom lock once per call, and a later idle state tries to relock it. callInProgress, stored on
 * the service, pairs each unlock with one relock. Every ringing or off-hook event restarts a 20 ms
 * CallDebounceHandler timer, and callDebounce stays true until it fires.
 */
package com.lansavik.module.lockscreen.service;

import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.lansavik.logging.Logger;

class CallStateListener extends PhoneStateListener {

    final LockService service;
    // 防抖动标识符 避免短时间内连续的通话状态变化被重复处理
    boolean callDebounce = false;
    private Handler debounceHandler = new CallDebounceHandler(this);

    CallStateListener(LockService lockService) {
        service = lockService;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        Logger.getVerboseLogger().verbose("onCallStateChanged: " + state);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                // An idle event within 20 ms of the last ringing or off-hook event is skipped and
                // callInProgress stays true, so relocking waits for a later idle event.
                if (!callDebounce && service.callInProgress) {
                    Logger.getVerboseLogger().verbose("TelephonyManager.CALL_STATE_IDLE");
                    service.callInProgress = false;
                    service.tryLockKeyguard(true);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (!service.callInProgress) {
                    Logger.getVerboseLogger().verbose("TelephonyManager.CALL_STATE_OFFHOOK" +
                            " -- TelephonyManager.CALL_STATE_RINGING"
                    );
                    service.callInProgress = true;
                    service.forceUnlockKeyguard(true);
                }
                // Removing the pending message first makes the 20 ms window count from the latest
                // ringing or off-hook event.
                debounceHandler.removeMessages(0);
                debounceHandler.sendEmptyMessageDelayed(0, 20);
                callDebounce = true;
                break;
        }
    }
}
