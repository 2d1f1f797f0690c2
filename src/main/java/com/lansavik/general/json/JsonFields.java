package com.lansavik.general.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the fields of a JSON object leniently: a missing, null or unreadable field gives null,
 * 0 or an empty value instead of an error.
 */
public class JsonFields {

	private final JsonObject object;

	public JsonFields(JsonElement element) {
		object = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
	}

	private JsonElement get(String key) {
		JsonElement e = object.get(key);
		return e == null || e.isJsonNull() ? null : e;
	}

	public String getString(String key) {
		JsonElement e = get(key);
		if (e == null) {
			return null;
		}
		return e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	public int getInt(String key) {
		try {
			JsonElement e = get(key);
			return e == null ? 0 : e.getAsInt();
		} catch (RuntimeException ex) {
			return 0;
		}
	}

	public long getLong(String key) {
		try {
			JsonElement e = get(key);
			return e == null ? 0L : e.getAsLong();
		} catch (RuntimeException ex) {
			return 0L;
		}
	}

	public float getFloat(String key) {
		try {
			JsonElement e = get(key);
			return e == null ? 0f : e.getAsFloat();
		} catch (RuntimeException ex) {
			return 0f;
		}
	}

	public JsonArray getArray(String key) {
		JsonElement e = get(key);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
	}

	/** The array's items as strings; null gives an empty array. */
	public static String[] toStringArray(JsonArray array) {
		if (array == null) {
			return new String[0];
		}
		String[] out = new String[array.size()];
		for (int i = 0; i < out.length; i++) {
			JsonElement e = array.get(i);
			out[i] = e == null || e.isJsonNull() ? null : e.getAsString();
		}
		return out;
	}
}
