/*
 * Single shared factory that maps XML tag names to element classes and to the parsers that read
 * them. createParser picks the parser for a top-level tag and links it back to the factory.
 * getElementClass resolves a tag to its element class, asking the group classes LockTime,
 * LockWeather, LockCalendar and LockBattery for their sub-element classes. createChildParser picks
 * the parser for nested location, font and animation tags.
 */
package com.lansavik.module.lockscreen.loader.parser;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.IElementGroup;
import com.lansavik.module.lockscreen.bean.element.LockBackground;
import com.lansavik.module.lockscreen.bean.element.LockBattery;
import com.lansavik.module.lockscreen.bean.element.LockCalendar;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.LockTime;
import com.lansavik.module.lockscreen.bean.element.LockWeather;
import com.lansavik.module.lockscreen.bean.element.NotificationElement;
import com.lansavik.module.lockscreen.bean.element.UnlockMethod;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

public class ElementFactory implements IElementGroup {

    /**
     * Created lazily; the check is not synchronized.
     */
    private static ElementFactory instance;

    private ElementFactory() {

    }

    public static ElementFactory getInstance() {
        if (instance == null) {
            instance = new ElementFactory();
        }
        return instance;
    }

    /**
     * "Unlock" gets an UnlockParser and "LockShortcut" gets a ShortcutParser, which also runs the
     * unlock logic. Every other tag gets a plain ContainerParser, so this never returns null.
     */
    public ContainerParser createParser(String name, int deep) {
        ContainerParser parser = null;
        switch (name) {
            case "Unlock":
                parser = new UnlockParser(deep);
                break;
            case "LockShortcut":
                parser = new ShortcutParser(deep);
                break;
            default:
                parser = new ContainerParser(deep);
                break;
        }
        // Parsers need the factory to resolve their own tag and their child parsers, so the link
        // is set before returning.
        parser.factory = this;
        return parser;
    }

    /**
     * Logs and returns null for names not listed here; parseElement treats null as a tag to skip.
     * Example: "HourUnit" is resolved by asking a LockTime instance through its getElementClass.
     */
    public Class<? extends IElement> getElementClass(String name) {
        Class<? extends IElement> elementClass = null;
        switch (name) {
            case "HourDecade":
            case "HourUnit":
            case "MinuteDecade":
            case "MinuteUnit":
            case "AmPm":
            case "TimeDivider":
                // A new group object is created on each call just to ask it for the class.
                elementClass = new LockTime().getElementClass(name);
                break;
            case "WeatherLocation":
            case "WeatherPm25Description":
            case "WeatherPm25Value":
            case "WeatherTemperature":
            case "WeatherStateImage":
            case "WeatherStateText":
                elementClass = new LockWeather().getElementClass(name);
                break;
            case "CalendarGre":
            case "CalendarLunar":
            case "CalendarWeek":
                elementClass = new LockCalendar().getElementClass(name);
                break;
            case "BatteryChargeText":
            case "BatteryPercentText":
            case "BatteryStateIcon":
                elementClass = new LockBattery().getElementClass(name);
                break;
            case "Unlock":
                elementClass = UnlockMethod.class;
                break;
            case "Background":
                elementClass = LockBackground.class;
                break;
            case "Notification":
                elementClass = NotificationElement.class;
                break;
            case "LockShortcut":
                elementClass = LockShortcut.class;
                break;
            default:
                elementClass = null;
                LockConfigManager.getLogger().error("未知类型: " + name);
                break;
        }
        return elementClass;
    }

    /**
     * Logs and returns null for any other name; parseElement then ignores that child tag.
     */
    public ElementParser createChildParser(String name, int deep) {
        ElementParser parser = null;
        switch (name) {
            case "location":
                parser = new LocationParser(deep);
                break;
            case "font":
                parser = new FontParser(deep);
                break;
            case "animation":
                parser = new AnimationParser(deep);
                break;
            default:
                LockConfigManager.getLogger().error("未知类型: " + name);
                break;
        }
        return parser;
    }
}
