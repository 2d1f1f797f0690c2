/*
 * Receives results of the coordinate-based weather request started by WeatherService and forwards
 * them to the service's WeatherProvider. Non-null data is converted by WeatherConverter and sent
 * with the city code taken from the data. A null result sends state 1 and then null weather for
 * the provider's current city code.
 */
package com.lansavik.module.weather;

import com.lansavik.logging.Logger;
import com.lansavik.module.weather.data.WeatherData;
import com.lansavik.module.weather.data.WeatherErrorListener;
import com.lansavik.module.weather.data.WeatherListener;
import com.lansavik.modules.launcher.model.ConfigBundle;

/**
 * Failures in onRequestFailed and onLoadFailed are reported to listeners the same way as a null weather result.
 */
class WeatherCallback implements WeatherListener, WeatherErrorListener {
	final WeatherService service;

	WeatherCallback(WeatherService service) {
		this.service = (service);
	}

	@Override
	public void onRequestFailed(Exception ex) {
		onWeatherLoaded(null);
	}

	@Override
	public void onLoadFailed(Exception ex) {
		onWeatherLoaded(null);
	}

	@Override
	public void onWeatherLoaded(WeatherData weatherData) {
		if (Logger.isEnabled()) {
			Logger.getLogger().debug("weatherInfo = " + weatherData);
		}
		if (weatherData != null) {
			// The code comes from the response rather than the provider, so listeners get the city
			// the data belongs to.
			String cityCode = weatherData.getCityCode();
			ConfigBundle weather = WeatherConverter.toWeatherModel(weatherData);
			service.weatherProvider.notifyWeather(weather, cityCode);
		} else {
			String cityCode = service.weatherProvider.getCityCode();
			// The state goes out before the null weather, so each listener gets onError and then
			// onUpdate.
			service.weatherProvider.notifyState(1, cityCode);
			service.weatherProvider.notifyWeather(null, cityCode);
		}
	}
}
