/*
 * Parses the body into an ApiResponse envelope and, only on success as judged by
 * ApiHelper.isSuccess, stores the data converted to Boolean as the result.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class BooleanResultHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	BooleanResultHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers,
			String entity, HttpResponse2 ret) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		// For example, data of true yields Boolean.TRUE. An unsuccessful envelope leaves ret
		// unchanged, and it is returned as it came in.
		if (ApiHelper.isSuccess(r)) {
			ret.setResult(GsonQuick.toObject(r.getData(), Boolean.class));
		}
		return ret;
	}

}
