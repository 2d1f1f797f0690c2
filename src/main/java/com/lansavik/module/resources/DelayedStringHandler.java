/*
 * Parses the body as an ApiResponse envelope after a fixed one-second pause and, when
 * ApiHelper.isSuccess accepts it, stores the data converted to a String.
 */
package com.lansavik.module.resources;

import android.os.SystemClock;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class DelayedStringHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	DelayedStringHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers,
			String entity, HttpResponse2 result) {
		// SystemClock.sleep blocks whichever thread runs this parse for 1000 ms before any parsing
		// starts. It does this on every response, successful or not.
		SystemClock.sleep(1000);
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			result.setResult(GsonQuick.toObject(r.getData(), String.class));
		}
		return result;
	}

}
