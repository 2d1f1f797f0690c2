package com.lansavik.module.toolbox;

/**
 * The toggles FloatWindowService applies; each returns the state it asked for.
 */
public interface ToggleActions {

    boolean toggleAirplaneMode();

    boolean toggleMobileData();

    boolean toggleWifi();

    boolean toggleRingtone();

    boolean toggleVibrate();

    boolean toggleHotspot();

    boolean toggleAutoRotate();

    boolean toggleBluetooth();

    boolean toggleGps();

    boolean toggleAutoBrightness();

    boolean setBrightness(int value);

    boolean toggleTorch();
}
