/*
 * Turns the lockscreen detail reply into one WallpaperItem. When the ApiResponse is accepted, its
 * data element is parsed as a WallpaperItem and set as the response data.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

import z.hol.gq.GsonQuick;

class WallpaperDetailResponseHandler extends BaseResponseHandler {

	final WallpaperApi owner;

	WallpaperDetailResponseHandler(WallpaperApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		ApiResponse data = GsonQuick.toObject(responseBody, ApiResponse.class);
		// A reply that ApiHelper.isSuccess rejects returns the response without data. Unlike
		// DownloadUrlResponseHandler, this handler doesn't copy the envelope status.
		if (ApiHelper.isSuccess(data)) {
			WallpaperItem item = GsonQuick.toObject(data.getData(),
					WallpaperItem.class);
			response.setData(item);
		}
		return response;
	}

}
