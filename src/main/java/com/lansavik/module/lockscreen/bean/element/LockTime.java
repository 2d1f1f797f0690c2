package com.lansavik.module.lockscreen.bean.element;

/**
 * The time tags of screen_elements.xml.
 */
public class LockTime implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        switch (name) {
            case "HourDecade":
                return LockTime$HourDecade.class;
            case "HourUnit":
                return LockTime$HourUnit.class;
            case "MinuteDecade":
                return LockTime$MinuteDecade.class;
            case "MinuteUnit":
                return LockTime$MinuteUnit.class;
            case "AmPm":
                return LockTime$AmPm.class;
            case "TimeDivider":
                return LockTime$TimeDivider.class;
            default:
                return null;
        }
    }
}
