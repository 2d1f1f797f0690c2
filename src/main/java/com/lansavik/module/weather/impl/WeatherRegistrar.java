package com.lansavik.module.weather.impl;

import android.content.Context;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.module.weather.WeatherProvider;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateProvider;

/**
 * Registers the "weather" module: its controller is one WeatherProvider, shared by the weather
 * tile, the search header, the settings and WeatherService.
 */
public class WeatherRegistrar implements ModuleRegistrar, UpdateProvider {
	private WeatherProvider provider;

	@Override
	public void registerModules(ModuleRegistry registry) {
		registry.registerModule("weather", UpdateProvider.class, this);
	}

	@Override
	public synchronized UpdateController getController(Context context) {
		if (provider == null) {
			provider = new WeatherProvider(context);
		}
		return provider;
	}
}
