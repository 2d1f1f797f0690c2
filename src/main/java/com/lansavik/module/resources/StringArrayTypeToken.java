/*
 * Gson TypeToken subclass whose getType() reports String[], used as the conversion target for
 * string-array data.
 */
package com.lansavik.module.resources;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]> {
	final StringArrayHandler owner;

	StringArrayTypeToken(StringArrayHandler host) {
		owner = host;
	}

}
