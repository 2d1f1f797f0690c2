/*
 * Handles the reply to IconApi.getLauncherItems and keeps the two caches that make the next
 * request conditional. A full reply stores its Last-Modified and Etag values in dateCache and the
 * raw body in iconsCache, then parses that body as a list of LinkInfo. A 304 status reaching
 * onFailure rebuilds the list from iconsCache instead.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.google.gson.JsonObject;
import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.config.ConfigCache;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.launcher.model.LinkInfo;

import z.hol.gq.GsonQuick;

class IconCacheResponseHandler extends BaseResponseHandler {

	final IconApi owner;
	final ConfigCache dateCache;
	final ConfigCache iconsCache;

	IconCacheResponseHandler(IconApi owner, int responseCode,
			RequestLine responseCallback, ConfigCache dateCache, ConfigCache iconsCache) {
		super(responseCode, responseCallback);
		this.owner = owner;
		this.dateCache = dateCache;
		this.iconsCache = iconsCache;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		String lm = ApiHelper.getHeaderValue(headers, "Last-Modified");
		String et = ApiHelper.getHeaderValue(headers, "Etag");
		try {
			JsonObject json = new JsonObject();
			json.addProperty("lm", lm);
			json.addProperty("et", et);
			// The lm/et pair is saved first and inside its own try, so an exception there is
			// printed and iconsCache is still saved below.
			dateCache.save(json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		iconsCache.save(responseBody);
		response.setData(GsonQuick.toList(responseBody, LinkInfo.class));
		return response;
	}

	@Override
	public HttpResponse2 onFailure(int statusCode,
			Header[] headers, String responseBody, Throwable error) {
		HttpResponse2 response = newResponse();
		// 304 Not Modified: serve the cached icon list
		if (statusCode == 304) {
			response.setData(GsonQuick.toList(iconsCache.readText(),
					LinkInfo.class));
		}
		return response;
	}

	@Override
	public int shouldRetry(int statusCode, Header[] headers,
			String responseBody, Throwable error) {
		// A 304 status is returned as 304, and every other status maps to 0; for example, 500
		// yields 0.
		switch (statusCode) {
		case 304:
			statusCode = 304;
			return statusCode;
		default:
			break;
		}
		statusCode = 0;
		return statusCode;
	}

}
