/*
 * Gson target for one config entry, mapping JSON fields ckey and cvalue onto key and value.
 */
package com.lansavik.general.config;

import com.google.gson.annotations.SerializedName;

class ConfigItem {
	@SerializedName("ckey")
	public String key;
	@SerializedName("cvalue")
	public String value;

	private ConfigItem() {
	}
}
