/*
 * Mutable snapshot of quick-settings states: radio, sound, screen, location and flashlight
 * toggles, the brightness level and SIM readiness. Each field has a plain getter and setter except
 * wifiSsid, which has neither and shows up only in toString.
 */
package com.lansavik.modules.launcher.model;

/**
 * Quick Settings Status Bean
 */
public class ToolStatusInfo {

    private boolean airplaneMode;// 飞行模式
    private boolean mobileDataOpen; // 数据连接
    private boolean wifiOpen;// 是否打开wifi
    /**
     * No method here assigns it, so within this class it stays null and toString prints "null" for
     * it.
     */
    private String wifiSsid; // 如果打开WIFI,可探知的SSID
    private boolean ringtoneOpen; // 铃声是否开启
    private boolean vibrateOpen;// 打开 震动
    private boolean wifiHotspotOpen;// 便携式热点是否打开
    private boolean rotateScreenOpen;// 屏幕旋转是否开启
    private boolean bluetoothOpen;// 蓝牙是否打开
    private boolean gpsOpen;// GPS是否打开
    private boolean automaticBrightnessOpen;// 自动亮度是否打开
    /**
     * Stored exactly as passed to setBrightness; no range is checked or clamped here.
     */
    private int brightness;// 当前亮度值
    private boolean lightOpen; // 闪光灯是否打开
    /**
     * SIM readiness flag; its setter and getter come after lightOpen's, in the reverse order of
     * the earlier pairs.
     */
    private boolean simReady;

    /**
     * Boolean getters here use a get prefix rather than is, so callers must use the names exactly
     * as written.
     */
    public boolean getAirplaneMode() {
        return airplaneMode;
    }

    public void setAirplaneMode(boolean airplaneMode) {
        this.airplaneMode = airplaneMode;
    }

    public boolean getMobileDataOpen() {
        return mobileDataOpen;
    }

    public void setMobileDataOpen(boolean mobileDataOpen) {
        this.mobileDataOpen = mobileDataOpen;
    }

    public boolean getWifiOpen() {
        return wifiOpen;
    }

    public void setWifiOpen(boolean wifiOpen) {
        this.wifiOpen = wifiOpen;
    }

    public boolean getRingtoneOpen() {
        return ringtoneOpen;
    }

    public void setRingtoneOpen(boolean ringtoneOpen) {
        this.ringtoneOpen = ringtoneOpen;
    }

    public boolean getVibrateOpen() {
        return vibrateOpen;
    }

    public void setVibrateOpen(boolean vibrateOpen) {
        this.vibrateOpen = vibrateOpen;
    }

    public boolean getWifiHotspotOpen() {
        return wifiHotspotOpen;
    }

    public void setWifiHotspotOpen(boolean wifiHotspotOpen) {
        this.wifiHotspotOpen = wifiHotspotOpen;
    }

    public boolean getRotateScreenOpen() {
        return rotateScreenOpen;
    }

    public void setRotateScreenOpen(boolean rotateScreenOpen) {
        this.rotateScreenOpen = rotateScreenOpen;
    }

    public boolean getBluetoothOpen() {
        return bluetoothOpen;
    }

    public void setBluetoothOpen(boolean bluetoothOpen) {
        this.bluetoothOpen = bluetoothOpen;
    }

    public boolean getGpsOpen() {
        return gpsOpen;
    }

    public void setGpsOpen(boolean gpsOpen) {
        this.gpsOpen = gpsOpen;
    }

    public boolean getAutomaticBrightnessOpen() {
        return automaticBrightnessOpen;
    }

    public void setAutomaticBrightnessOpen(boolean automaticBrightnessOpen) {
        this.automaticBrightnessOpen = automaticBrightnessOpen;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setLightOpen(boolean lightOpen) {
        this.lightOpen = lightOpen;
    }

    public boolean getLightOpen() {
        return lightOpen;
    }

    public void setSimReady(boolean simReady) {
        this.simReady = simReady;
    }

    public boolean getSimReady() {
        return simReady;
    }

    /**
     * The printed labels don't match the field names: each gets an m prefix, and wifiSsid prints
     * as mWifiConnectedSSID.
     */
    @Override
    public String toString() {
        return "ToolStatusInfo{" +
                "mAirplaneMode=" + airplaneMode +
                ", mMobileDataOpen=" + mobileDataOpen +
                ", mWifiOpen=" + wifiOpen +
                ", mWifiConnectedSSID='" + wifiSsid + '\'' +
                ", mRingtoneOpen=" + ringtoneOpen +
                ", mVibrateOpen=" + vibrateOpen +
                ", mWiFiHotspotOpen=" + wifiHotspotOpen +
                ", mRotateScreenOpen=" + rotateScreenOpen +
                ", mBluetoothOpen=" + bluetoothOpen +
                ", mGPSOpen=" + gpsOpen +
                ", mAutomaticBrightnessOpen=" + automaticBrightnessOpen +
                ", mBrightness=" + brightness +
                ", mLightOpen=" + lightOpen +
                ", mSimReady=" + simReady +
                '}';
    }
}
