/*
 * Stores the envelope's status as the result of the passed-in response, without converting or
 * checking the data member.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class CodeParseHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	CodeParseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse response = GsonQuick.toObject(entity, ApiResponse.class);
		// Any envelope that parsed is accepted, not only a successful one, so a failure status
		// reaches the result too. A null parse leaves the result untouched.
		if (response != null) {
			result.setResult(response.getStatus());
		}

		return result;
	}

}
