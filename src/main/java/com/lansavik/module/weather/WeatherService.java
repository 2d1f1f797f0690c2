/*
 * Service that refreshes weather and pushes the results into WeatherProvider. onCreate injects the
 * API and config modules and takes the provider from the weather module. onStartCommand acts only
 * on the UPDATE action. If location is off, it requests weather by the stored city code at once;
 * if on, it starts a location request. When a fix arrives, the city is looked up, stored on the
 * provider and in the configuration, and weather fetched. Results return through
 * WeatherResponseHandler or WeatherCallback.
 */
package com.lansavik.module.weather;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.e;
import com.amap.api.location.f;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.weather.data.WeatherErrorListener;
import com.lansavik.module.weather.data.WeatherRequest;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.api.ShortcutApi;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.content.CityInfo;
import com.lansavik.modules.update.UpdateProvider;

/**
 * 天气更新服务
 */
public class WeatherService extends Service implements e {

	/**
	 * Set from the weather module's controller in onCreate. It stays null if that module is not
	 * found.
	 */
	WeatherProvider weatherProvider;
	private f locationClient;
	private ShortcutApi weatherApi;
	private WeatherResponseHandler responseHandler;
	private WeatherErrorListener weatherCallback;
	private WeatherRequest weatherRequest;
	@Inject(moduleName = "api")
	private ApiProvider apiConfig;
	@Inject(moduleName = "configure")
	private AppManager locationConfig;
	@Inject(moduleName = "configure")
	private AppPreferences cityConfig;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ModuleOperator.injectFields(this);
		responseHandler = new WeatherResponseHandler(this);
		if (apiConfig != null) {
			weatherApi = apiConfig.getShortcutApi();
		}
		UpdateProvider module = (UpdateProvider) ModuleOperator.getModule("weather", UpdateProvider.class);
		if (module != null) {
			weatherProvider = (WeatherProvider) module.getController(getApplicationContext());
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent, such as on a system restart, or a plain start intent does nothing.
		if (intent != null && "com.lansavik.module.weather.UPDATE".equals(intent.getAction())) {
			if (!weatherProvider.locationEnabled) {
				// The -1 coordinates fail the positive check in refreshWeather. Channel 2020 then
				// fetches nothing, and other channels query by city code.
				refreshWeather(-1, -1);
			} else {
				startLocation();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void refreshWeather(double lat, double lng) {
		if (canRefresh()) {
			int channelId = ChannelUtils.getChannelId(this);
			// channel 2020 requests weather by coordinates
			if (channelId == 2020) {
				// Both coordinates must be above zero, so zero, negative values or the -1 from the
				// no-location path skip the request.
				if (lat > 0 && lng > 0) {
					fetchWeather(lat, lng);
				}
			} else if (weatherApi != null) {
				// Other channels ignore the coordinates and query by the provider's city code,
				// with the reply going to responseHandler.
				weatherApi.getShortcut(weatherProvider.cityCode, responseHandler);
			}
		}
	}

	private void fetchWeather(double lat, double lng) {
		// The request and callback are built on the first fetch and reused after that.
		if (weatherRequest == null) {
			weatherCallback = new WeatherCallback(this);
			weatherRequest = WeatherRequest.create(30 * 1000, 30 * 1000, Logger.isEnabled());
			// One callback object serves as both the weather listener and the error listener
			// passed below.
			weatherRequest.setWeatherListener((WeatherCallback) weatherCallback);
		}
		weatherRequest.requestWeather(this, String.valueOf(lat), String.valueOf(lng), weatherCallback);
	}

	/**
	 * 判断是否可以刷新天气
	 */
	public boolean canRefresh() {
		// Always true, so refreshWeather never stops at this check.
		return true;
	}

	@Override
	public void a(AMapLocation amapLocation) {
		// Only non-null locations whose a().a() equals 0 are handled. Any other call leaves the
		// client in place.
		if (amapLocation != null) {
			if (amapLocation.a().a() == 0) {
				if (Logger.isEnabled()) {
					Logger.getLogger().info("地理位置变化:" + amapLocation.c());
				}
				String region = amapLocation.c();
				// When cityInfo is null, nothing is fetched, but the client is still released
				// below.
				CityInfo cityInfo = locationConfig.getAppStatusInfo(this, region);
				if (cityInfo != null) {
					weatherProvider.cityName = cityInfo.getName();
					weatherProvider.cityCode = cityInfo.getNumber();
					// Passes the new code and name to the configuration module before fetching.
					cityConfig.setCustomLabel(weatherProvider.cityCode, weatherProvider.cityName);
					refreshWeather(amapLocation.getLatitude(), amapLocation.getLongitude());
				}
				// Nulling the client after a() makes the next startLocation build a new one
				// through f.a.
				locationClient.a();
				locationClient = null;
			}
		}
	}

	/**
	 * These platform location callbacks are left empty; location results are handled in a.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String s, int i, Bundle bundle) {

	}

	@Override
	public void onProviderEnabled(String s) {

	}

	@Override
	public void onProviderDisabled(String s) {

	}

	@Override
	public void onDestroy() {
		// Covers a client still in place when the service stops, for example when no handled fix
		// ever arrived.
		if (locationClient != null) {
			locationClient.a();
			locationClient = null;
		}
		super.onDestroy();
	}

	private void startLocation() {
		// An existing client is reused, so repeated UPDATE intents before a fix call it again
		// rather than building another.
		if (locationClient == null) {
			locationClient = f.a(this);
		}
		locationClient.a("lbs", 60 * 60 * 1000L, 20000f, this);
		locationClient.a(false);
	}
}
