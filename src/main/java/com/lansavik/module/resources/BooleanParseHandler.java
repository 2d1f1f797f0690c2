/*
 * Reads the response body as an ApiResponse envelope and, when ApiHelper.isSuccess accepts it,
 * converts the envelope's data to a Boolean and stores it on the passed-in response.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class BooleanParseHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	BooleanParseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		// When the check fails, nothing is set, and the same response object is still returned.
		// Callers then see whatever result it already held.
		if (ApiHelper.isSuccess(r)) {
			result.setResult(GsonQuick.toObject(r.getData(), Boolean.class));
		}
		return result;
	}

}
