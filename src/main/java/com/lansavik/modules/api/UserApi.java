/*
 * Request contract for WallpaperItem entries tied to a user id: a single item, a page of them, and
 * a string requested with a token. The default methods forward to these requests.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.wallpaper.item.WallpaperItem;
import com.lansavik.modules.wp8.util.PageResult;

public interface UserApi {

    PageResult<WallpaperItem> getUserPosts(long userId, String type, int page, int pageSize, RequestLine line);

    String getUserToken(String token, long userId, RequestLine line);

    WallpaperItem getUser(long userId, RequestLine line);

    // The names callers use for the requests above.

    default WallpaperItem loadPaperDetail(long userId, RequestLine line) {
        // These three defaults match MediaApi's in name and signature, so a class implementing
        // both interfaces must override each one to pick a behaviour.
        return getUser(userId, line);
    }

    default String requestDownloadUrl(String token, long userId, RequestLine line) {
        return getUserToken(token, userId, line);
    }

    default PageResult<WallpaperItem> requestPapers(long userId, String type, int page, int pageSize, RequestLine line) {
        return getUserPosts(userId, type, page, pageSize, line);
    }
}
