/*
 * Hotspot states in ordinal order 0 to 4, indexed by WifiApManager.getWifiApState.
 */
package com.lansavik.module.toolbox;

public enum WifiApState {
    WIFI_AP_STATE_DISABLING, WIFI_AP_STATE_DISABLED, WIFI_AP_STATE_ENABLING, WIFI_AP_STATE_ENABLED, WIFI_AP_STATE_FAILED
}
