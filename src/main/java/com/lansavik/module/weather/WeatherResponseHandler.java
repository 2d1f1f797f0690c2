/*
 * Handles the HTTP reply to the city-code weather request WeatherService makes through the
 * shortcut API. Success and failure first send state 1 for the provider's current city code.
 * Success then forwards the response data as a ConfigBundle when ApiHelper reports it present.
 * Failure or an absent body forwards null weather, which clears the provider's cache. Cancel sends
 * only the state.
 */
package com.lansavik.module.weather;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.HttpResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.launcher.model.ConfigBundle;

class WeatherResponseHandler extends HttpResponseHandler {
	final WeatherService service;

	WeatherResponseHandler(WeatherService service) {
		this.service = (service);
	}

	@Override
	public void onCancel(int statusCode) {
		// No weather is sent on cancel, so the provider keeps its cached bundle.
		service.weatherProvider.notifyState(1, service.weatherProvider.getCityCode());
	}

	@Override
	public void onSuccess(int requestId, int statusCode, org.apache.http.Header[] headers, HttpResponse2 response) {
		String cityCode = service.weatherProvider.getCityCode();
		service.weatherProvider.notifyState(1, cityCode);
		if (ApiHelper.isPresent(response)) {
			// The cast requires the response data to be a ConfigBundle.
			ConfigBundle model = (ConfigBundle) response.getData();
			service.weatherProvider.notifyWeather(model, cityCode);
		} else {
			service.weatherProvider.notifyWeather(null, cityCode);
		}
	}

	@Override
	public void onFailure(int requestId, int statusCode, org.apache.http.Header[] headers, HttpResponse2 response, Throwable throwable) {
		String cityCode = service.weatherProvider.getCityCode();
		service.weatherProvider.notifyState(1, cityCode);
		service.weatherProvider.notifyWeather(null, cityCode);
	}
}
