/*
 * Request contract for WallpaperItem entries by id or by page, GoodsCategory lists, and a URL
 * string requested with a token and an id. The default methods are caller-facing names that
 * forward their arguments in the same order.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

public interface MediaApi {

    WallpaperItem getMedia(long id, RequestLine line);

    List<GoodsCategory> getMediaCategories(RequestLine line);

    String getMediaUrl(String token, long id, RequestLine line);

    PageResult<WallpaperItem> getMediaPage(long id, String type, int page, int pageSize, RequestLine line);

    // The names callers use for the requests above.

    default WallpaperItem loadPaperDetail(long id, RequestLine line) {
        return getMedia(id, line);
    }

    /**
     * CategoryApi also has a requestCategories(RequestLine) but returns List<CategoryInfo>; the
     * return types conflict, so one class cannot implement both interfaces.
     */
    default List<GoodsCategory> requestCategories(RequestLine line) {
        return getMediaCategories(line);
    }

    default String requestDownloadUrl(String token, long id, RequestLine line) {
        return getMediaUrl(token, id, line);
    }

    default PageResult<WallpaperItem> requestPapers(long id, String type, int page, int pageSize, RequestLine line) {
        return getMediaPage(id, type, page, pageSize, line);
    }
}
