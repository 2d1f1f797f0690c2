/*
 * Parses a JSON array of AppCategory into the response and keeps the raw body in a per-key
 * ConfigCache that counts as fresh for seven days. hasCache creates that cache on its first call,
 * and loadCache and parseResponse both use it, so hasCache must run before either of them. A 304
 * reply goes through buildResponse instead of the normal failure path.
 */
package com.lansavik.module.resources;

import android.text.format.DateUtils;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

import com.lansavik.general.base.http.line.CacheContent;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.RequestCallback;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.config.ConfigCache;
import com.lansavik.modules.discover.model.AppCategory;

import z.hol.gq.GsonQuick;

class CachedListHandler extends ResponseHandler {

	/**
	 * Null until hasCache first runs. It is named "Cat_" plus getKey(), so each request key gets
	 * its own stored body.
	 */
	private ConfigCache cache;
	final AppApi owner;

	CachedListHandler(AppApi o, int tag, RequestCallback callback) {
		super(tag, callback);
		owner = o;
	}

	@Override
	public boolean hasCache() {
		if (null == cache) {
			// 7 * DAY_IN_MILLIS = 604,800,000 ms, the seven-day span given to the cache.
			cache = new ConfigCache(owner.context, "Cat_" + getKey(),
					7 * DateUtils.DAY_IN_MILLIS);
		}
		return cache.isFresh();
	}

	@Override
	public CacheContent loadCache() {
		return new CacheContent(cache.openStream(), cache.size());
	}

	@Override
	public HttpResponse2 parseResponse(int statusCode, Header[] headers,
			String context, HttpResponse2 response) {
		List<AppCategory> list = GsonQuick.toList(context, AppCategory.class);
		response.setData(list);
		// A 304 brings no new body, so the stored copy is kept. Any other status overwrites it
		// with the text just parsed.
		if (statusCode != HttpStatus.SC_NOT_MODIFIED) {
			cache.save(context);
		}
		return response;
	}

	@Override
	public HttpResponse2 onFailure(int statusCode, Header[] headers,
			String context, Throwable e) {
		return statusCode == HttpStatus.SC_NOT_MODIFIED ? buildResponse(statusCode, headers,
				context) : super.onFailure(statusCode, headers, context, e);
	}

	@Override
	public int failureCode(int statusCode, Header[] headers, String context, Throwable e) {
		// Only 304 is reported as its own code; every other status maps to 0.
		return statusCode == HttpStatus.SC_NOT_MODIFIED ? HttpStatus.SC_NOT_MODIFIED
				: 0;
	}
}
