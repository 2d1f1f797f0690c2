/*
 * Maps a message's what code to the panel activity's refresh calls, so each code redraws only the
 * parts it names. Some codes refresh several parts: 1 refreshes airplane mode and data, 2
 * refreshes data and Wi-Fi, and 15 refreshes rotation, brightness and hotspot. Two codes can also
 * share one refresh: 8 and 9 both refresh Bluetooth, and 10 and 11 both refresh brightness.
 */
package com.lansavik.module.toolbox;

import android.os.Handler;
import android.os.Message;

class PanelMessageHandler extends Handler {

    final ToolStatusBarPanelActivity activity;

    PanelMessageHandler(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any code with no case, such as 0, 13 or 14, reaches default and refreshes everything.
        // Placing default before case 2 changes nothing, because Java matches cases by value and
        // not by position.
        switch (msg.what) {
            case 3:
                activity.refreshWifi();
                break;
            case 1:
                activity.refreshAirplaneMode();
                activity.refreshData();
                break;
            case 4:
                activity.refreshRingtone();
                break;
            case 12:
                activity.refreshFlashlight();
                break;
            case 9:
                activity.refreshBluetooth();
                break;
            case 5:
                activity.refreshVibrate();
                break;
            case 10:
                activity.refreshBrightness();
                break;
            case 6:
                activity.refreshWifiHotspot();
                break;
            case 8:
                activity.refreshBluetooth();
                break;
            case 11:
                activity.refreshBrightness();
                break;
            case 16:
                activity.refreshData();
                break;
            case 15:
                activity.refreshRotateScreen();
                activity.refreshBrightness();
                activity.refreshWifiHotspot();
                break;
            case 7:
                activity.refreshRotateScreen();
                break;
            default:
                activity.refreshAll();
                break;
            case 2:
                activity.refreshData();
                activity.refreshWifi();
                break;
        }
    }
}
