package com.lansavik.general.json;

import com.google.gson.JsonObject;

/** {@link JsonFields} under another name. */
public class JsonObjectHelper extends JsonFields {

	public JsonObjectHelper(JsonObject object) {
		super(object);
	}
}
