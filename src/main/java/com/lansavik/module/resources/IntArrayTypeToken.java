/*
 * Gson TypeToken subclass whose getType() reports int[], used as the conversion target for array
 * data.
 */
package com.lansavik.module.resources;

import com.google.gson.reflect.TypeToken;

class IntArrayTypeToken extends TypeToken<int[]> {

	final IntArrayHandler owner;

	IntArrayTypeToken(IntArrayHandler host) {
		owner = host;
	}

}
