/*
 * Converts a successful envelope's data into an int array through Gson's type-token mechanism and
 * stores it as the result. An unsuccessful envelope leaves the response unchanged.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class IntArrayHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	IntArrayHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// IntArrayTypeToken supplies the int[] Type for the conversion. For example, data
			// [1,2,3] becomes a three-element int array.
			result.setResult(GsonQuick.<int[]> toObject(r.getData(),
					new IntArrayTypeToken(this).getType()));
		}
		return result;
	}

}
