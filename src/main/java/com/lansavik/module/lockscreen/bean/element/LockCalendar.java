package com.lansavik.module.lockscreen.bean.element;

/**
 * The calendar tags of screen_elements.xml.
 */
public class LockCalendar implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        switch (name) {
            case "CalendarGre":
                return LockCalendar$GreCalendar.class;
            case "CalendarLunar":
                return LockCalendar$LunarCalendar.class;
            case "CalendarWeek":
                return LockCalendar$Week.class;
            default:
                return null;
        }
    }
}
