/*
 * Issues the lockscreen wallpaper list, download and detail requests. Each method returns null,
 * and the matching handler shapes the reply. WallpaperListResponseHandler builds a page,
 * DownloadUrlResponseHandler yields the URL string, and WallpaperDetailResponseHandler yields a
 * single WallpaperItem.
 */
package com.lansavik.module.resources;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpHelper;
import com.lansavik.modules.api.UserApi;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

public class WallpaperApi implements UserApi {

	@Override
	public PageResult<WallpaperItem> getUserPosts(long catId, String order, int pageNo, int isCharge, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("cid", String.valueOf(catId));
		params.b("order", order);
		// Wallpaper pages use 12 entries, filtered by the category id and ischarge given by the
		// caller.
		params.b("pagesize", "12");
		params.b("pageno", String.valueOf(pageNo));
		params.b("ischarge", String.valueOf(isCharge));
		HttpHelper.get("http://api.example/lockscreen/list", params,
				new WallpaperListResponseHandler(this, 41, asyncHandler));
		return null;
	}

	@Override
	public String getUserToken(String token, long id, RequestLine asyncHandler) {
		// Only a non-empty token is set as a header; without one, the download request is still
		// sent.
		if (!TextUtils.isEmpty(token)) {
			HttpHelper.getClient().addHeader("token", token);
		}
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("id", String.valueOf(id));
		HttpHelper.get("http://api.example/lockscreen/down", params,
				new DownloadUrlResponseHandler(this, 42, asyncHandler));
		return null;
	}

	@Override
	public WallpaperItem getUser(long id, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("id", String.valueOf(id));
		HttpHelper.get("http://api.example/lockscreen/detail", params,
				new WallpaperDetailResponseHandler(this, 44, asyncHandler));
		return null;
	}
}
