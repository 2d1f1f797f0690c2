/*
 * Keeps the latest weather bundle and city settings and passes updates to registered
 * UpdateListeners. loadConfig reads the city code, city name and location switch from the injected
 * configuration, both at construction and on each refresh. refresh and startUpdateService start
 * WeatherService, whose handlers later call notifyState and notifyWeather. Listeners are weak
 * keys, so one with no other references can drop out without removeListener. The listener map, the
 * state and the cached weather are accessed inside blocks synchronized on this instance.
 */
package com.lansavik.module.weather;

import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateListener;

import java.util.WeakHashMap;

public class WeatherProvider implements UpdateController {

	@Inject(moduleName = "configure")
	private AppPreferences configService;
	ConfigBundle weather;
	String cityCode;
	String cityName;
	boolean locationEnabled;
	/**
	 * Starts at 1, the only value the shown handlers pass to notifyState.
	 */
	private int state = 1;
	private Context context;
	/**
	 * The context is only a placeholder value. WeakHashMap is not thread-safe, so every access
	 * here is synchronized.
	 */
	private final WeakHashMap<UpdateListener, Object> listeners = new WeakHashMap<UpdateListener, Object>();

	public WeatherProvider(Context context) {
		// Keeping the application context avoids holding an activity.
		this.context = context.getApplicationContext();
		ModuleOperator.injectFields(this);
		// Injection must run first. Otherwise loadConfig only logs a warning and the city fields
		// stay null and false.
		loadConfig();
	}

	private void loadConfig() {
		if (configService != null) {
			cityCode = configService.getLanguage();
			cityName = configService.getBackgroundPath();
			locationEnabled = configService.isFirstRun();
		} else {
			Logger.getLogger().warn("config module is null");
		}
	}


	public void startUpdateService() {
		Intent intent = new Intent(context, WeatherService.class);
		context.startService(intent);
	}

	public String getCityCode() {
		synchronized (this) {
			return cityCode;
		}
	}

	@Override
	public String getVersion() {
		// Uses the live configured value when the config module exists, and otherwise the name
		// cached by the last loadConfig.
		return configService != null ? configService.getBackgroundPath() : cityName;
	}

	@Override
	public void refresh() {
		// Config is reloaded first so the service reads the current city code and location switch.
		loadConfig();
		Intent intent = new Intent(context, WeatherService.class);
		// WeatherService fetches only for intents with this action. The plain intent from
		// startUpdateService just starts the service.
		intent.setAction("com.lansavik.module.weather.UPDATE");
		context.startService(intent);
	}


	void setState(int state) {
		synchronized (this) {
			if (this.state != state) {
				this.state = state;
			}
		}
	}

	@Override
	public void addListener(UpdateListener listener) {
		synchronized (this) {
			// The put runs before the null check, so a null key can be stored. The notify loops
			// skip it.
			listeners.put(listener, context);
			if (listener != null) {
				// A new listener gets the cached weather at once. This may be null before the
				// first load or after a failed one.
				listener.onUpdate(weather, cityCode);
				if (weather == null) { //新进来的监听立刻就来做刷新
					refresh();
				}
			}
		}
	}

	@Override
	public void removeListener(UpdateListener listener) {
		synchronized (this) {
			listeners.remove(listener);
		}
	}

	void notifyState(int state, String cityCode) {
		setState(state);
		synchronized (this) {
			for (UpdateListener listener : listeners.keySet()) {
				if (listener != null) {
					// Each listener's onError receives the state code. Both shown handlers pass 1.
					listener.onError(state, cityCode);
				}
			}
		}
	}


	void notifyWeather(ConfigBundle weather, String cityCode) {
		synchronized (this) {
			// The cache is replaced even with null. A failed load therefore clears the last
			// weather, and the next addListener triggers a refresh.
			this.weather = weather;
			for (UpdateListener listener : listeners.keySet()) {
				if (listener != null) {
					listener.onUpdate(weather, cityCode);
				}
			}
		}
	}
}
