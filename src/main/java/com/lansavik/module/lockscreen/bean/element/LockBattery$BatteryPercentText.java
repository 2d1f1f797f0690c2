package com.lansavik.module.lockscreen.bean.element;

/**
 * Battery level as "85%", filled by LockBattery$BatteryUpdater.
 */
public class LockBattery$BatteryPercentText extends TextElement {
}
