/*
 * Request contract for recommended-app content: pages by type, keyword searches, banner and
 * category lists, a Context-based list and a page of strings. Each default method is a
 * caller-facing name that forwards its arguments in the same order to one abstract request.
 */
package com.lansavik.modules.api;

import android.content.Context;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.discover.model.BannerAd;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

public interface ContentApi {

    PageResult<RecommendedApp> getContentPage(int type, int page, int pageSize, RequestLine line);

    List<BannerAd> getTags(String key, RequestLine line);

    /**
     * type is a String here but an int in getContentPage and searchContent, so the two kinds of
     * query take differently shaped arguments.
     */
    PageResult<RecommendedApp> queryContent(String query, String type, int page, int pageSize, RequestLine line);

    List<GoodsCategory> getCategories(RequestLine line);

    /**
     * type, sort, page and pageSize are all ints, so the compiler cannot catch two of them being
     * swapped.
     */
    PageResult<RecommendedApp> searchContent(String keyword, int type, int sort, int page, int pageSize, String extra,
            RequestLine line);

    /**
     * The only request here that takes a Context; queryApps passes it through.
     */
    List<RecommendedApp> loadContentList(Context context, String key, RequestLine line);

    PageResult<String> getIdPage(int page, int pageSize, RequestLine line);

    // The names callers use for the requests above.

    default PageResult<RecommendedApp> getCategoryApps(int type, int page, int pageSize, RequestLine line) {
        return getContentPage(type, page, pageSize, line);
    }

    default List<BannerAd> getHomeBanners(String key, RequestLine line) {
        return getTags(key, line);
    }

    default PageResult<RecommendedApp> getRecommendApps(String keyword, int type, int sort, int page, int pageSize, String extra, RequestLine line) {
        return searchContent(keyword, type, sort, page, pageSize, extra, line);
    }

    default PageResult<RecommendedApp> searchApps(String query, String type, int page, int pageSize, RequestLine line) {
        return queryContent(query, type, page, pageSize, line);
    }

    default List<RecommendedApp> queryApps(Context context, String key, RequestLine line) {
        return loadContentList(context, key, line);
    }

    default PageResult<String> requestHotWords(int page, int pageSize, RequestLine line) {
        return getIdPage(page, pageSize, line);
    }
}
