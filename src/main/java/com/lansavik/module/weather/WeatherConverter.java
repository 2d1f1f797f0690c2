/*
 * Builds a ConfigBundle from weather data. It holds one LauncherIconItem filled with the
 * location's index, category and package values as strings and flagged yahooEnabled. The item is
 * placed in a ThemeGroup, which is set as the bundle's secondary config.
 */
package com.lansavik.module.weather;

import com.lansavik.module.weather.data.LocationData;
import com.lansavik.module.weather.data.WeatherData;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.launcher.model.LauncherIconItem;
import com.lansavik.modules.launcher.model.ThemeGroup;

/**
 * 天气模型转换
 */
public final class WeatherConverter {

	public static ConfigBundle toWeatherModel(WeatherData weatherData) {
		ConfigBundle model = new ConfigBundle();
		// Both weatherData and its location data must be non-null. WeatherCallback calls this only
		// for non-null data.
		LocationData weatherLocation = weatherData.getLocationData();
		ThemeGroup weatherGroup = new ThemeGroup();
		LauncherIconItem weatherItem = new LauncherIconItem();
		// String.valueOf never returns null, so each text field is always set.
		weatherItem.indexText = String.valueOf(weatherLocation.getIndexValue());
		weatherItem.categoryText = String.valueOf(weatherLocation.getCategoryValue());
		weatherItem.packageName = String.valueOf(weatherLocation.getPackageValue());
		weatherItem.yahooEnabled = true;
		weatherGroup.addItem(weatherItem);
		model.setSecondaryConfig(weatherGroup);
		return model;
	}
}
