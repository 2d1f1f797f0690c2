package com.lansavik.module.lockscreen.bean.element;

/**
 * Battery icon: picture/battery_0.png (empty) ... battery_10.png (full), battery_charging.png.
 */
public class LockBattery$BatteryStateIcon extends MultiImageElement {

    public LockBattery$BatteryStateIcon() {
        for (int i = 0; i <= 10; i++) {
            addImageUri(buildPictureUri("battery_" + i + ".png"));
        }
        addImageUri(buildPictureUri("battery_charging.png"));
    }
}
