/*
 * Parses a raw JSON array of BannerAd straight into the response data, with no envelope and no
 * caching.
 */
package com.lansavik.module.resources;

import android.text.TextUtils;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.RequestCallback;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.modules.discover.model.BannerAd;

import z.hol.gq.GsonQuick;

class ListResponseHandler extends ResponseHandler {
	final AppApi owner;

	ListResponseHandler(AppApi o, int tag, RequestCallback callback) {
		super(tag, callback);
		owner = o;
	}

	@Override
	public HttpResponse2 parseResponse(int statusCode, Header[] headers,
			String raw, HttpResponse2 response) {
		// TextUtils.isEmpty is true for both null and a zero-length body; in either case the data
		// stays unset.
		if (!TextUtils.isEmpty(raw)) {
			response.setData(GsonQuick.toList(raw, BannerAd.class));
		}
		return response;
	}
}
