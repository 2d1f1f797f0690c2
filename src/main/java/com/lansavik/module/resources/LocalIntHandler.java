/*
 * Parses the body as an ApiResponse envelope and, on success, stores its status as the result of a
 * newly created response rather than the one supplied.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class LocalIntHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	LocalIntHandler(ThemeServiceImpl host, int id, ResultCallback callback) {
		super(id, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		// Answers with a fresh response instead of the one passed in
		HttpResponse2 ret = newResponse();
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// Only a successful envelope's status is stored. Otherwise the new response is
			// returned with no result, and the passed-in response is never touched in either case.
			ret.setResult(r.getStatus());
		}
		return ret;
	}

}
