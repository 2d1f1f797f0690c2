/*
 * Pairs a city code with that city's LocationData. WeatherRequest leaves the code null because its
 * reply names no city.
 */
package com.lansavik.module.weather.data;

/**
 * The weather a WeatherRequest loaded for a city.
 */
public class WeatherData {
	private final String cityCode;
	private final LocationData locationData;

	public WeatherData(String cityCode, LocationData locationData) {
		this.cityCode = cityCode;
		this.locationData = locationData;
	}

	public String getCityCode() {
		return cityCode;
	}

	public LocationData getLocationData() {
		return locationData;
	}

	@Override
	public String toString() {
		// Embeds LocationData's own toString, so a null locationData prints as "null".
		return "WeatherData{cityCode=" + cityCode + ", " + locationData + "}";
	}
}
