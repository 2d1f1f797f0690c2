/*
 * Sends GET requests for wallpaper pages, categories, download links and details. Each reply is
 * parsed by a matching handler that reports through the caller's callback, and every method
 * returns null at once. Three of the four calls first add an Accept-Language header, built from
 * Util.getLanguageAndCountry, to the shared client instance.
 */
package com.lansavik.module.resources;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.LineHttpClient;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.utils.Util;
import com.lansavik.modules.api.MediaApi;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

public class PictureApi implements MediaApi {

    @Override
    public PageResult<WallpaperItem> getMediaPage(long classId, String order, int pageIndex, int payType, RequestLine callback) {
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        RequestParams params = ThemeServiceImpl.newRequestParams();
        params.b("cid", String.valueOf(classId));
        params.b("order", order);
        // The page size is fixed at 12 whatever the caller wants. pageIndex picks the page, and
        // payType is sent as ischarge.
        params.b("pagesize", "12");
        params.b("pageno", String.valueOf(pageIndex));
        params.b("ischarge", String.valueOf(payType));
        LineHttpClient.get("http://res.content-host.example/picture/list", params,
                new PictureListHandler(this, 36, callback));
        return null;
    }

    @Override
    public List<GoodsCategory> getMediaCategories(RequestLine callback) {
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        LineHttpClient.get("http://res.content-host.example/picture/classlist", null,
                new PictureClassHandler(this, 35, callback));
        return null;
    }

    @Override
    public String getMediaUrl(String token, long id, RequestLine callback) {
        // The token header is added only for a non-empty token; a null or empty token sends the
        // request without adding it.
        if (!TextUtils.isEmpty(token)) {
            LineHttpClient.getInstance().addHeader("token", token);
        }
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // The id is sent as its decimal string, and the link itself is read from the reply by the
        // handler.
        params.b("id", String.valueOf(id));
        LineHttpClient.get("http://res.content-host.example/picture/down", params,
                new PictureDownloadHandler(this, 37, callback));
        return null;
    }

    @Override
    public WallpaperItem getMedia(long id, RequestLine callback) {
        // Unlike the other three calls, this one adds no Accept-Language header before sending.
        RequestParams params = ThemeServiceImpl.newRequestParams();
        params.b("id", String.valueOf(id));
        LineHttpClient.get("http://res.content-host.example/picture/detail", params,
                new PictureDetailHandler(this, 39, callback));
        return null;
    }

}
