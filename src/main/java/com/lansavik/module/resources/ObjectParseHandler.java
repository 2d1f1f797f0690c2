/*
 * Converts a successful envelope's data into a single ThemeDetail and stores it as the result.
 * When ApiHelper.isSuccess rejects the envelope, the passed-in response is returned unchanged.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.ThemeDetail;

import z.hol.gq.GsonQuick;

class ObjectParseHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	ObjectParseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// The data member is read as one object, not a list, so it is expected to hold a
			// single detail record.
			ThemeDetail item = GsonQuick.toObject(r.getData(),
					ThemeDetail.class);
			result.setResult(item);
		}
		return result;
	}

}
