package com.lansavik.module.lockscreen.bean.element;

/**
 * The weather tags of screen_elements.xml.
 */
public class LockWeather implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        switch (name) {
            case "WeatherLocation":
                return LockWeather$Location.class;
            case "WeatherTemperature":
                return LockWeather$Temperature.class;
            case "WeatherStateImage":
                return LockWeather$WeatherStateImage.class;
            case "WeatherStateText":
                return LockWeather$WeatherStateText.class;
            case "WeatherPm25Value":
                return LockWeather$Pm25Value.class;
            case "WeatherPm25Description":
                return LockWeather$Pm25Description.class;
            default:
                return null;
        }
    }
}
