/*
 * Turns the lockscreen download reply from WallpaperApi.getUserToken into a URL string. The body
 * is parsed as an ApiResponse envelope and its status is copied onto the response. On success, the
 * data element is read as a plain string.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class DownloadUrlResponseHandler extends BaseResponseHandler {

	final WallpaperApi owner;

	DownloadUrlResponseHandler(WallpaperApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {

		ApiResponse data = GsonQuick.toObject(responseBody, ApiResponse.class);
		// A body that doesn't parse returns the response as it arrived, with neither status nor
		// data set here.
		if (data == null) {
			return response;
		}
		response.setStatus(data.getStatus());
		if (ApiHelper.isSuccess(data)) {
			String downloadUrl = data.getData().getAsString();
			response.setData(downloadUrl);
		}
		return response;
	}

}
