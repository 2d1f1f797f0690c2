package com.lansavik.module.lockscreen.bean.element;

/**
 * Weather text of a lock theme, filled by LockWeather$WeatherUpdater.
 */
public class LockWeather$Pm25Value extends TextElement {
}
