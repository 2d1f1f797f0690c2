/*
 * Request contract for two lists, one of UrlRule entries and one of CategoryInfo entries. The
 * default methods are caller-facing names; loadUrlRules and cancelRequest both reach the same
 * getCategoryTree request.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.popup.model.CategoryInfo;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.List;

public interface CategoryApi {
    List<UrlRule> getCategoryTree(RequestLine line);

    List<CategoryInfo> getCategoryList(RequestLine line);

    default List<UrlRule> loadUrlRules(RequestLine line) {
        return getCategoryTree(line);
    }

    /** The search engines' url rules, the other request of this API. */
    default List<UrlRule> cancelRequest(RequestLine line) {
        return getCategoryTree(line);
    }

    default List<CategoryInfo> requestCategories(RequestLine line) {
        return getCategoryList(line);
    }
}
