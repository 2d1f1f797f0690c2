/*
 * Turns the icon search reply into a page of LinkInfo. The body is parsed as an ApiResponse, and
 * when ApiHelper.isSuccess accepts it, the data element becomes a LinkInfo list that
 * ApiHelper.toPageResult wraps together with the envelope.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.lansavik.modules.wp8.util.PageResult;

import z.hol.gq.GsonQuick;

class IconSearchResponseHandler extends BaseResponseHandler {

	final IconApi owner;

	IconSearchResponseHandler(IconApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		ApiResponse data = GsonQuick.toObject(responseBody, ApiResponse.class);

		// A reply that isn't accepted leaves the response without data or a copied status.
		if (ApiHelper.isSuccess(data)) {
			PageResult<LinkInfo> items = ApiHelper.toPageResult(data,
					GsonQuick.toList(data.getData(), LinkInfo.class));
			response.setData(items);
		}
		return response;
	}
	
	

}
