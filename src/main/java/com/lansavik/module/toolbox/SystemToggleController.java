/*
 * Turns each system setting into a flip. Each toggle reads the current state from the
 * SystemToggles created in the constructor, negates it, asks for the opposite and returns that
 * requested value. The return is what was requested, not a re-read of the device. Where
 * SystemToggles only opens a settings screen, or where a request fails silently, the return can
 * therefore differ from the real state.
 */
package com.lansavik.module.toolbox;

import android.content.Context;

/**
 * Android系统切换控制器.
 */
public class SystemToggleController implements ToggleActions {

    private Context context;
    private SystemToggles toggles;

    public SystemToggleController(Context context) {
        this.context = context;
        toggles = new SystemToggles(this.context);
    }

    @Override
    public boolean toggleAirplaneMode() {
        boolean flag = !toggles.isAirplaneModeOn();
        toggles.setAirplaneMode(flag);
        return flag;
    }

    @Override
    public boolean toggleMobileData() {
        boolean flag = !toggles.isMobileDataEnabled();
        // Goes through setMobileDataSafe, which above API 19 opens the data usage screen instead
        // of switching data itself.
        toggles.setMobileDataSafe(flag);
        return flag;
    }

    @Override
    public boolean toggleWifi() {
        boolean flag = !toggles.isWifiEnabled();
        toggles.setWifiEnabled(flag);
        return flag;
    }

    @Override
    public boolean toggleRingtone() {
        boolean flag = !toggles.isRingerNormal();
        toggles.setRingerNormal(flag);
        return flag;
    }

    @Override
    public boolean toggleVibrate() {
        boolean flag = !toggles.isVibrateMode();
        toggles.setVibrateMode(flag);
        return flag;
    }

    @Override
    public boolean toggleHotspot() {
        boolean flag = !toggles.isHotspotEnabled();
        toggles.setHotspotEnabled(flag);
        return flag;
    }

    @Override
    public boolean toggleAutoRotate() {
        boolean flag = !toggles.isAutoRotateOn();
        toggles.setAutoRotate(flag);
        return flag;
    }

    @Override
    public boolean toggleBluetooth() {
        boolean flag = !toggles.isBluetoothOn();
        toggles.setBluetoothEnabled(flag);
        return flag;
    }

    @Override
    public boolean toggleGps() {
        boolean flag = !toggles.isGpsEnabled();
        // This only opens the location settings screen. For example, with GPS off it returns true,
        // although GPS stays off until it is changed on that screen.
        toggles.openLocationSettings();
        return flag;
    }

    @Override
    public boolean toggleAutoBrightness() {
        boolean flag = !toggles.isAutoBrightnessOn();
        toggles.setAutoBrightness(flag);
        return flag;
    }

    @Override
    public boolean setBrightness(int value) {
        // Auto brightness is switched off before the level is written, so the device ends in
        // manual mode with the new value. This always returns true, even if either write failed.
        toggles.setAutoBrightness(false);
        toggles.setScreenBrightness(value);
        return true;
    }

    @Override
    public boolean toggleTorch() {
        boolean flag = !toggles.isTorchOn();
        toggles.setTorch(flag);
        return flag;
    }
}
