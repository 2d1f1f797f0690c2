package com.lansavik.module.weather.data;

/**
 * Receives the weather WeatherRequest loaded.
 */
public interface WeatherListener {

	void onWeatherLoaded(WeatherData weatherData);
}
