/*
 * Gson type token for HashMap<String, String>, which IconApi uses to parse the cached lm/et map.
 */
package com.lansavik.module.resources;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class IconCacheMapTypeToken extends TypeToken<HashMap<String, String>> {

	final IconApi owner;

	IconCacheMapTypeToken(IconApi owner) {
		super();
		this.owner = owner;
	}

}
