package com.lansavik.module.lockscreen.bean.element;

/**
 * The battery tags of screen_elements.xml.
 */
public class LockBattery implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        switch (name) {
            case "BatteryChargeText":
                return LockBattery$ChargeStateText.class;
            case "BatteryPercentText":
                return LockBattery$BatteryPercentText.class;
            case "BatteryStateIcon":
                return LockBattery$BatteryStateIcon.class;
            default:
                return null;
        }
    }
}
