/*
 * Turns a successful envelope's data into a list of ThemeItem and wraps it with
 * ApiHelper.toPageResult, storing that page as the result. Failed envelopes leave the passed-in
 * response unchanged.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.ThemeItem;

import z.hol.gq.GsonQuick;

class EntityListHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	EntityListHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers,
			String entity, HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// toPageResult receives the envelope as well as the converted list, so anything it
			// reads from the envelope comes from this same response.
			result.setResult(ApiHelper.toPageResult(r,
					GsonQuick.toList(r.getData(), ThemeItem.class)));
		}

		return result;
	}

}
