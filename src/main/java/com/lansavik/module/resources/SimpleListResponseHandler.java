/*
 * Parses the whole reply body directly as a list of RecommendedApp, without an ApiResponse
 * envelope or status check.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.discover.model.RecommendedApp;

import z.hol.gq.GsonQuick;

class SimpleListResponseHandler extends BaseResponseHandler {

	final AppApi owner;

	SimpleListResponseHandler(AppApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		// A null body leaves the response without data; any other body is handed to
		// GsonQuick.toList.
		if (responseBody != null) {
    		response.setData(GsonQuick.toList(responseBody, RecommendedApp.class));
		}
		return response;
	}
	
	

}
