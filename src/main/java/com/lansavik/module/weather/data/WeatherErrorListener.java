package com.lansavik.module.weather.data;

/**
 * Hears why a WeatherRequest failed: the request itself, or reading its reply.
 */
public interface WeatherErrorListener {

	void onRequestFailed(Exception ex);

	void onLoadFailed(Exception ex);
}
