/*
 * Sends GET or POST requests for app lists, search, banners, categories, hot words and update
 * checks. Each request gets its own response handler, built with a numeric task id and the
 * caller's callback. Every method returns null at once, so results reach the caller only through
 * that handler and callback. Parameters start from ThemeServiceImpl.newRequestParams and are added
 * with b as name/value strings.
 */
package com.lansavik.module.resources;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.LineHttpClient;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.api.ContentApi;
import com.lansavik.modules.discover.model.BannerAd;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;
import java.util.Locale;

public class AppApi implements ContentApi {

    /**
     * Context given at construction; loadContentList posts with its own context argument instead
     * of this field.
     */
    Context context;

    public AppApi(Context context) {
        this.context = context;
    }

    @Override
    public PageResult<RecommendedApp> searchContent(String key, int tagId, int sort,
                                                    int page, int size, String platform, RequestLine callback) {
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // The method parameters are not sent under matching names: key goes out as type, tagId as
        // cateId and sort as appClass.
        params.b("type", key);
        params.b("cateId", Integer.toString(tagId));
        params.b("appClass", Integer.toString(sort));
        params.b("pagesize", String.valueOf(size));
        params.b("pageno", String.valueOf(page));
        LineHttpClient.get("http://api.store-host.example/v2/app/promolist", params,
                new ThemeListHandler(this, 56, callback));
        return null;
    }

    @Override
    public List<BannerAd> getTags(String key, RequestLine callback) {
        RequestParams params = ThemeServiceImpl.newRequestParams();
        params.b("type", key);
        LineHttpClient.get("http://api.store-host.example/system/banner", params,
                new ListResponseHandler(this, 57, callback));
        return null;
    }

    @Override
    public List<GoodsCategory> getCategories(RequestLine callback) {
        LineHttpClient.get("http://api.store-host.example/v2/app/classlist", null,
                new CachedListHandler(this, 54, callback));
        return null;
    }

    @Override
    public PageResult<RecommendedApp> getContentPage(int sort, int index, int size, RequestLine callback) {
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // Here sort is sent as cid, with index and size as the page number and page size.
        params.b("cid", Integer.toString(sort));
        params.b("pageno", String.valueOf(index));
        params.b("pagesize", String.valueOf(size));
        LineHttpClient.get("http://api.store-host.example/v2/app/list", params,
                new ItemDetailHandler(this, 55, callback));
        return null;
    }

    @Override
    public PageResult<RecommendedApp> queryContent(String key, String order, int page, int size, RequestLine callback) {
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // The order string is passed through exactly as the caller gave it.
        params.b("keyword", key);
        params.b("order", order);
        params.b("pageno", String.valueOf(page));
        params.b("pagesize", String.valueOf(size));
        LineHttpClient.get("http://api.store-host.example/v2/app/search", params,
                new ItemDetailFallbackHandler(this, 58, callback));
        return null;
    }

    @Override
    public PageResult<String> getIdPage(int page, int size, RequestLine callback) {
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // Locale.equals compares language, country and variant, so only a default locale of
        // exactly zh_CN picks the first showtype. A zh_TW or plain zh default gets the _en value.
        if (Locale.CHINA.equals(Locale.getDefault())) {
            params.b("showtype", "wp8launcher");
        } else {
            params.b("showtype", "wp8launcher_en");
        }
        params.b("pageno", String.valueOf(page));
        params.b("pagesize", String.valueOf(size));
        LineHttpClient.get("http://api.store-host.example/v2/app/hotword2", params,
                new ItemListResponseHandler(this, 59, callback));
        return null;
    }

    @Override
    public List<RecommendedApp> loadContentList(Context context, String update, RequestLine callback) {
        // The update string is posted as the request body, using the context passed to this
        // method.
        LineHttpClient.post(context, "http://api.store-host.example/app/checkupdate", update,
                new SimpleListResponseHandler(this, 60, callback));
        return null;
    }
}
