/*
 * Request contract for LinkInfo entries: a full list, and a search by key, type and page with no
 * page size. loadCommonIcons and searchIcons are caller-facing names for these two requests.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

public interface LauncherApi {

    List<LinkInfo> getLauncherItems(RequestLine line);

    PageResult<LinkInfo> getLauncherItem(String key, String type, int page, RequestLine line);

    default List<LinkInfo> loadCommonIcons(RequestLine line) {
        return getLauncherItems(line);
    }

    default PageResult<LinkInfo> searchIcons(String key, String type, int page, RequestLine line) {
        return getLauncherItem(key, type, page, line);
    }
}
