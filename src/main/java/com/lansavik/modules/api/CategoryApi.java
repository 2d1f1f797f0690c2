package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.LineClient;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.popup.model.CategoryInfo;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.List;

public interface CategoryApi {
    /**
     * Returns a flat list of UrlRule items.
     */
    List<UrlRule> getCategoryTree(RequestLine line);

    List<CategoryInfo> getCategoryList(RequestLine line);

    default List<UrlRule> loadUrlRules(RequestLine line) {
        return getCategoryTree(line);
    }

    default List<CategoryInfo> requestCategories(RequestLine line) {
        return getCategoryList(line);
    }

    /** Drops what the handler's pending requests would still report (a LineClient cancels them all). */
    default void cancelRequest(RequestLine line) {
        if (line instanceof LineClient) {
            ((LineClient) line).cancelAll();
        }
    }
}
