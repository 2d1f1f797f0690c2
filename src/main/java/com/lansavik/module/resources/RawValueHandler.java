/*
 * Stores a successful envelope's data as plain text, taken straight from the JSON element without
 * converting it to a typed object.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class RawValueHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	RawValueHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// JsonElement.getAsString yields the primitive's text, so data 42 becomes "42". A JSON
			// object as data makes Gson throw instead of returning a string.
			result.setResult(r.getData().getAsString());
		}
		return result;
	}

}
