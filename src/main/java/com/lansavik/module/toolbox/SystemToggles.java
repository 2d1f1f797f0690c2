/*
 * Reads and changes device settings for one Context: airplane mode, mobile data, Wi-Fi, ringer,
 * hotspot, rotation, Bluetooth, location, brightness and torch. Each query wraps its system call
 * in a try block and falls back to false, or to 255 for brightness, on any exception. Each setter
 * swallows its failures, so only openToolPanel can pass an error to the caller. Airplane mode,
 * location and, above API 19, mobile data are not switched directly; instead a system settings
 * screen is opened. The torch goes through a module injected in the constructor, and its methods
 * do nothing when that module stays null.
 */
package com.lansavik.module.toolbox;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.sync.SyncModule;

import java.lang.reflect.Method;

/**
 * Android系统帮助类.
 */
public final class SystemToggles {

    /**
     * Used by every method except getWifiSsid's manager lookup, which uses its own context
     * argument.
     */
    private Context context;

    /**
     * Filled by ModuleOperator.injectFields in the constructor. If nothing is injected it stays
     * null; the torch then reads as off and setTorch does nothing.
     */
    @Inject(moduleName = "torch")
    private SyncModule torchDevice;

    public SystemToggles(Context context) {
        this.context = context;
        // Injection must run before the null check below; otherwise torchDevice would still be
        // null here and would never be initialised.
        ModuleOperator.injectFields(this);
        if (torchDevice != null) {
            torchDevice.initModule(this.context);
        }
    }

    public boolean isAirplaneModeOn() {
        try {
            // AIRPLANE_MODE_ON holds 1 when the mode is on; a missing value defaults to 0, so the
            // mode reads as off.
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the system airplane-mode settings screen in a new task instead of writing the setting,
     * so the final state is chosen by the user on that screen.
     */
    public void setAirplaneMode(boolean value) {
        try {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            // NEW_TASK is required to start an activity from a context that may not be an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public boolean isMobileDataEnabled() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isEnabled = false;
        try {
            // Looks up getMobileDataEnabled by reflection on the manager's runtime class.
            // getDeclaredMethod only finds it when that exact class declares it, and any lookup or
            // invoke failure leaves the result false.
            Class<?> clazz = Class.forName(cm.getClass().getName());
            Method getMobileDataEnabledMethod = clazz.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            isEnabled = (Boolean) getMobileDataEnabledMethod.invoke(cm);
        } catch (Exception e) {
        }
        return isEnabled;
    }

    public void setMobileDataEnabled(boolean value) {
        ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Calls setMobileDataEnabled(boolean) reflectively on the runtime ConnectivityManager
            // class. If the method is absent or the call is refused, the exception is dropped and
            // nothing changes.
            Method setEnabled = cmgr.getClass().getDeclaredMethod("setMobileDataEnabled",
                    Boolean.TYPE);
            setEnabled.setAccessible(true);
            setEnabled.invoke(cmgr, value);
        } catch (Exception e) {
        }
    }

    /**
     * Launches the settings app's data usage screen by its explicit class name. If that activity
     * does not exist, the exception is swallowed and no screen appears.
     */
    public void openDataUsageSettings(boolean value) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public void setMobileDataSafe(boolean enable) {
        // Up to API 19 the reflective setter is tried. On later versions the status bar is
        // collapsed first and then the data usage screen is opened, where the user makes the
        // change.
        if (Build.VERSION.SDK_INT <= 19) {
            setMobileDataEnabled(enable);
        } else {
            collapseStatusBar();
            openDataUsageSettings(enable);
        }
    }

    public boolean isWifiEnabled() {
        boolean isEnabled = false;
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // isWifiEnabled reports false while Wi-Fi is still turning on or off, so a toggle made
            // during that window requests enabled.
            isEnabled = manager.isWifiEnabled();
        } catch (Exception e) {
        }
        return isEnabled;
    }

    public void setWifiEnabled(boolean value) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The result of setWifiEnabled is not checked, so a refused request leaves the state
            // unchanged with no signal.
            manager.setWifiEnabled(value);
        } catch (Exception e) {
        }
    }

    public boolean isRingerNormal() {
        boolean isEnable = false;
        try {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Only RINGER_MODE_NORMAL counts; both vibrate and silent read as not normal.
            isEnable = AudioManager.RINGER_MODE_NORMAL == manager.getRingerMode();
        } catch (Exception e) {
        }
        return isEnable;
    }

    public void setRingerNormal(boolean enabled) {
        try {
            AudioManager audioSettings = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Switching normal off sets silent, not vibrate.
            audioSettings.setRingerMode(enabled ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
        } catch (Exception e) {
        }
    }

    public boolean isVibrateMode() {
        boolean isUnable = false;
        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Reads the same ringer mode as isRingerNormal, so at most one of the two can be true
            // at a time.
            isUnable = AudioManager.RINGER_MODE_VIBRATE == am.getRingerMode();
        } catch (Exception e) {
        }
        return isUnable;
    }

    public void setVibrateMode(boolean enable) {
        try {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Enabling switches to vibrate and vibrates for 350 ms. Disabling goes to silent
            // rather than normal, so toggling vibrate off from vibrate mode leaves the phone
            // silent.
            if (enable) {
                manager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                v.vibrate(350);
            } else {
                manager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            }
        } catch (Exception e) {
        }
    }

    public boolean isHotspotEnabled() {
        boolean isEnable = false;
        try {
            // A new WifiApManager is built on every call, and any exception from it yields false.
            WifiApManager manager = new WifiApManager(context);
            isEnable = manager.isWifiApEnabled();
        } catch (Exception e) {
        }
        return isEnable;
    }

    public void setHotspotEnabled(boolean enable) {
        try {
            WifiApManager manager = new WifiApManager(context);
            manager.setWifiApEnabled(enable);
        } catch (Exception e) {
        }
    }

    public boolean isAutoRotateOn() {
        try {
            // ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing value defaults to 0.
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        } catch (Exception e) {
        }
        return false;
    }

    public void setAutoRotate(boolean enable) {
        try {
            // Writes 1 or 0. A write the system refuses throws, and the exception is swallowed
            // here.
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, enable ? 1 : 0);
        } catch (Exception e) {
        }
    }

    public boolean isBluetoothOn() {
        boolean isEnabled = false;
        try {
            // getDefaultAdapter returns null on devices without Bluetooth; the resulting exception
            // is caught and the state reads false. Only STATE_ON counts, so an adapter still
            // turning on reads as off.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            isEnabled = adapter.getState() == BluetoothAdapter.STATE_ON;
        } catch (Exception e) {
        }
        return isEnabled;
    }

    public void setBluetoothEnabled(boolean enabled) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // enable and disable only start an asynchronous change, and their return values are
            // not checked.
            if (enabled) {
                adapter.enable();
            } else {
                adapter.disable();
            }
        } catch (Exception e) {
        }
    }

    public boolean isGpsEnabled() {
        boolean isEnabled = false;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Checks only the GPS provider; network-based location being on does not count.
            isEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        return isEnabled;
    }

    public void openLocationSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public boolean isAutoBrightnessOn() {
        try {
            // getInt without a default throws when the setting is missing; that exception is
            // caught and read as manual (false).
            int mode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            return Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC == mode;
        } catch (Exception e) {
        }
        return false;
    }

    public void setAutoBrightness(boolean enabled) {
        try {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, enabled ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC :
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
        }
    }

    public int getScreenBrightness() {
        // 255 is the fallback when the setting cannot be read; it is the top of the 0 to 255 range
        // this setting uses.
        int brightness = 255;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
        }
        return brightness;
    }

    public void setScreenBrightness(int value) {
        try {
            // The value is written exactly as given; no clamping to a range happens here.
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, value);
        } catch (Exception e) {
        }
    }

    public boolean isTorchOn() {
        boolean isOn = false;
        if (torchDevice != null) {
            // The torch reads as on only when the module's getPendingCount returns exactly 1; any
            // other count reads as off.
            isOn = 1 == torchDevice.getPendingCount();
        }
        return isOn;
    }

    public void setTorch(boolean enabled) {
        if (torchDevice != null) {
            // true calls sync and false calls clearCache on the module; with no module, both
            // branches are skipped.
            if (enabled) {
                torchDevice.sync();
            } else {
                torchDevice.clearCache();
            }
        }
    }

    public boolean isSimReady() {
        boolean isReady = false;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only SIM_STATE_READY counts; absent, locked or unknown SIM states all read false.
            isReady = TelephonyManager.SIM_STATE_READY == manager.getSimState();
        } catch (Exception e) {
        }
        return isReady;
    }

    /**
     * Unlike the other methods, this one has no try block, so a failure to start the panel
     * activity reaches the caller.
     */
    public void openToolPanel() {
        collapseStatusBar();
        Intent intent = new Intent(context, ToolStatusBarPanelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void collapseStatusBar() {
        try {
            // The status bar service is reached by its string name, and its collapse method is
            // found by reflection. Any failure leaves the bar as it is.
            Object statusbarService = context.getSystemService("statusbar");
            Method collapse = null;
            // API 16 and below expose collapse; later versions expose collapsePanels.
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusbarService.getClass().getMethod("collapse");
            } else {
                collapse = statusbarService.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusbarService);
        } catch (Exception e) {
        }
    }

    public String getWifiSsid(Context context) {
        String ssid = null;
        try {
            // Set to empty before any call that can throw, so both a failure and a disconnected
            // Wi-Fi return an empty string.
            ssid = "";
            if (isWifiConnected()) {
                // The manager comes from the context argument, while isWifiConnected uses the
                // field.
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ssid = wifiInfo != null ? wifiInfo.getSSID() : "";
            }
        } catch (Exception e) {
        }
        return ssid;
    }

    public boolean isWifiConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null; the resulting exception is caught and read as not
            // connected.
            isConnected = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        } catch (Exception e) {
        }
        return isConnected;
    }
}
