/*
 * Gson target for one config entry read by ConfigFetcher, mapping JSON fields ckey and cvalue onto
 * key and value.
 */
package com.lansavik.general.config;

import com.google.gson.annotations.SerializedName;

class ConfigPair {
	@SerializedName("ckey")
	public String key;
	@SerializedName("cvalue")
	public String value;

	private ConfigPair() {
	}
}
