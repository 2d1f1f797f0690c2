/*
 * Turns the system broadcasts that FloatWindowService registers into model updates and listener
 * notifications. Each branch ignores the intent's extras, re-reads the current value from the
 * service's SystemToggles, stores it in the shared ToolStatusInfo and dispatches the matching tool
 * id with 1 for on and 0 for off. Actions without a branch, such as RSSI changes, do nothing.
 */
package com.lansavik.module.toolbox.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public class SettingsReceiver extends BroadcastReceiver {
    final FloatWindowService service;

    public SettingsReceiver(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        boolean isEnabled;
        if (action.equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
            isEnabled = service.toolStatus.isAirplaneModeOn();
            service.toolStates.setAirplaneMode(isEnabled);
            this.service.notifier.dispatchToolState(1, isEnabled ?1:0);
        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Any connectivity change, Wi-Fi included, re-reads mobile data state for id 2.
            isEnabled = service.toolStatus.isMobileDataEnabled();
            service.toolStates.setMobileDataOpen(isEnabled);
            this.service.notifier.dispatchToolState(2, isEnabled?1:0);
        } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            isEnabled = service.toolStatus.isWifiEnabled();
            service.toolStates.setWifiOpen(isEnabled);
            service.notifier.dispatchToolState(3, isEnabled?1:0);
        } else if (action.equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
            // One ringer mode change can flip both flags, so ids 4 and 5 are both re-read and
            // sent.
            isEnabled = service.toolStatus.isRingerNormal();
            service.toolStates.setRingtoneOpen(isEnabled);
            service.notifier.dispatchToolState(4, isEnabled?1:0);

            isEnabled = service.toolStatus.isVibrateMode();
            service.toolStates.setVibrateOpen(isEnabled);
            service.notifier.dispatchToolState(5, isEnabled?1:0);
        } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            isEnabled = service.toolStatus.isBluetoothOn();
            service.toolStates.setBluetoothOpen(isEnabled);
            service.notifier.dispatchToolState(8, isEnabled?1:0);
        } else if (action.equals("com.lansavik.torch.STATE_CHAGNED")) {
            // Custom torch broadcast; this action string must match exactly the one registered in
            // FloatWindowService.
            isEnabled = service.toolStatus.isTorchOn();
            service.toolStates.setLightOpen(isEnabled);
            service.notifier.dispatchToolState(12, isEnabled?1:0);
        } else if (action.equals("android.intent.action.SIM_STATE_CHANGED")) {
            // SIM readiness uses id 16, which broadcastStates never sends, so listeners learn it
            // only here.
            isEnabled = service.toolStatus.isSimReady();
            service.toolStates.setSimReady(isEnabled);
            service.notifier.dispatchToolState(16, isEnabled?1:0);
        }
    }
}
