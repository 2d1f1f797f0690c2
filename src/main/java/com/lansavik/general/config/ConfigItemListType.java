/*
 * Captures the ConfigPair type as a Gson TypeToken, whose getType ConfigFetcher passes to
 * GsonQuick.toList; owner is only stored.
 */
package com.lansavik.general.config;

import com.google.gson.reflect.TypeToken;

class ConfigItemListType extends TypeToken<ConfigPair> {

	final ConfigFetcher owner;

	ConfigItemListType(ConfigFetcher owner) {
		this.owner = owner;
	}
}
