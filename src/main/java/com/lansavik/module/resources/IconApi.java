/*
 * Starts the two icon requests and hands each reply to a handler that builds the result. Keyword
 * searches go to IconSearchResponseHandler. The frequently used list goes to
 * IconCacheResponseHandler together with two file caches. The caches link one call to the next:
 * the handler stores the list body and its Last-Modified and Etag values, and the next
 * getLauncherItems call turns those values into a conditional request.
 */
package com.lansavik.module.resources;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpHelper;
import com.lansavik.general.config.ConfigCache;
import com.lansavik.modules.api.LauncherApi;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.lansavik.modules.wp8.util.PageResult;

import z.hol.gq.GsonQuick;

public class IconApi implements LauncherApi {

	private Context context;

	public IconApi(Context context) {
		this.context = context;
	}

	@Override
	public PageResult<LinkInfo> getLauncherItem(String keyword, String order, int pageNo, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("keyword", keyword);
		params.b("order", order);
		// The page size is the constant 24, while pageno comes from the caller.
		params.b("pagesize", String.valueOf(24));
		params.b("pageno", String.valueOf(pageNo));
		HttpHelper.get("http://api.example/icon/search", params, new IconSearchResponseHandler(this, 51, asyncHandler));
		// Null is always returned here, because the page of results is built by
		// IconSearchResponseHandler instead.
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LinkInfo> getLauncherItems(RequestLine asyncHandler) {
		// The lifetime argument works out to 86,400,000 ms, one day, and both caches use the same
		// value.
		ConfigCache iconsCache = new ConfigCache(context, "icons.cache", 1 * 24 * 60 * 60 * 1000);
		ConfigCache dateCache = new ConfigCache(context, "icons_date.cache", 1 * 24 * 60 * 60 * 1000);
		Header[] headers = null;
		// Conditional request only when both caches hold data
		if (dateCache.size() > 0 && iconsCache.size() > 0) {
			Type type = new IconCacheMapTypeToken(this).getType();
			// The stored text is the JSON object written by IconCacheResponseHandler, with keys lm
			// and et. A null parse leaves headers null, so no conditional headers are built.
			HashMap<String, String> dateMap = (HashMap<String, String>) GsonQuick.toObject(dateCache.readText(), type);
			if (dateMap != null) {
				String lm = dateMap.get("lm");// Last-Modified
				String et = dateMap.get("et");// Etag
				headers = new Header[] { new BasicHeader("If-Modified-Since", lm),
						new BasicHeader("If-None-Match", et) };
			}
		}

		HttpHelper.get("http://api.example/icon/oftenuse", null, headers,
				new IconCacheResponseHandler(this, 52, asyncHandler, dateCache, iconsCache));
		return null;
	}

}
