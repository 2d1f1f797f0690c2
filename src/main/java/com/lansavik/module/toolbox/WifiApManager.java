/*
 * Reads and switches the Wi-Fi hotspot by calling WifiManager's getWifiApState and
 * setWifiApEnabled through reflection. Any reflection failure is reported as WIFI_AP_STATE_FAILED
 * or false.
 */
package com.lansavik.module.toolbox;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

public class WifiApManager {

    private WifiManager wifiManager;
    private String ssid = "AndroidAP";
    private String password = "12345678";

    public WifiApManager(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiApEnabled() {
        return getWifiApState() == WifiApState.WIFI_AP_STATE_ENABLED;
    }
    
    private WifiApState getWifiApState() {
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            int tmp = ((Integer) method.invoke(wifiManager));
            // Map state values offset by 10 back onto the enum range
            if (tmp >= 10) {
                tmp = tmp - 10;
            }
            return WifiApState.class.getEnumConstants()[tmp];
        } catch (Exception e) {
            e.printStackTrace();
            return WifiApState.WIFI_AP_STATE_FAILED;
        }
    }
    
    /**
     * Enabling turns Wi-Fi off first. A WPA-PSK config is built from the ssid and password fields
     * and is passed even when disabling. Returns the reflected call's result, or false on any
     * exception.
     */
    public boolean setWifiApEnabled(boolean enabled) {
        if (enabled) {
            wifiManager.setWifiEnabled(false);
        }
        
        try {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = ssid;
            config.preSharedKey = password;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class,
                    Boolean.TYPE);
            return (Boolean) method.invoke(wifiManager, config, enabled);
        } catch (Exception e) {
            return false;
        }
    }
}
