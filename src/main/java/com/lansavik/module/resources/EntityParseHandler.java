/*
 * Stores the whole parsed ApiResponse envelope as the result, with no success check. Callers get
 * status and data together and must judge success themselves. If parsing yields null, null is
 * stored.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class EntityParseHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	EntityParseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		result.setResult(GsonQuick.toObject(entity, ApiResponse.class));

		return result;
	}

}
