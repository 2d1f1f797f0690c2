/*
 * Parses a paged reply in which an ApiResponse envelope wraps a list of RecommendedApp. The page
 * that ApiHelper.toPageResult builds from the envelope and the list becomes the response data.
 */
package com.lansavik.module.resources;

import java.util.List;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.RequestCallback;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.discover.model.RecommendedApp;

import z.hol.gq.GsonQuick;

class ItemDetailFallbackHandler extends ResponseHandler {

	final AppApi owner;

	ItemDetailFallbackHandler(AppApi o, int tag, RequestCallback callback) {
		super(tag, callback);
		owner = o;
	}

	@Override
	public HttpResponse2 parseResponse(int statusCode,
			Header[] headers, String context,
			HttpResponse2 response) {
		ApiResponse aResp = GsonQuick.toObject(context, ApiResponse.class);
		// When the envelope parses to null, the response is returned with no data set instead of
		// failing.
		if (null != aResp) {
			List<RecommendedApp> list = GsonQuick.toList(aResp.getData(),
					RecommendedApp.class);
			response.setData(ApiHelper.toPageResult(aResp, list));
		}
		return response;
	}
}
