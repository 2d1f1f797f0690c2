package com.lansavik.module.lockscreen.bean.element;

/**
 * Weather state icon: picture/weather_0.png ... weather_35.png, chosen with setCurrentIndex.
 */
public class LockWeather$WeatherStateImage extends MultiImageElement {

    public LockWeather$WeatherStateImage() {
        for (int i = 0; i < 36; i++) {
            addImageUri(buildPictureUri("weather_" + i + ".png"));
        }
    }
}
