/*
 * Parses the body into an ApiResponse envelope and, when it is successful, converts the data into
 * a ThemeItem list. The list and the envelope go together into ApiHelper.toPageResult.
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

class EntityListResponseHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	EntityListResponseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers,
			String entity, HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		// The page result replaces the response's result only on success. Otherwise the incoming
		// response is handed back as it was.
		if (ApiHelper.isSuccess(r)) {
			result.setResult(ApiHelper.toPageResult(r,
					GsonQuick.toList(r.getData(), ThemeItem.class)));
		}
		return result;
	}

}
