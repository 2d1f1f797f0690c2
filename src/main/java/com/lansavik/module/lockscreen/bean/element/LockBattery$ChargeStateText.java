package com.lansavik.module.lockscreen.bean.element;

/**
 * Charging state text, filled by LockBattery$BatteryUpdater.
 */
public class LockBattery$ChargeStateText extends TextElement {
}
