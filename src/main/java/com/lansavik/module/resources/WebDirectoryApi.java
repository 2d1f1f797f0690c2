/*
 * Fetches two web directory lists with GET requests that take no parameters. Each request first
 * adds an Accept-Language header, from Util.getLanguageAndCountry, to the shared client instance.
 * Results reach the callback through CachedCategoryListHandler or CachedUrlRuleListHandler, and
 * both methods return null at once.
 */
package com.lansavik.module.resources;

import android.content.Context;

import com.lansavik.general.base.http.line.LineHttpClient;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.utils.Util;
import com.lansavik.modules.api.CategoryApi;
import com.lansavik.modules.popup.model.CategoryInfo;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.List;

public class WebDirectoryApi implements CategoryApi {
    Context context;

    public WebDirectoryApi(Context context) {
        this.context = context;
    }

    @Override
    public List<CategoryInfo> getCategoryList(RequestLine callback) {
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        LineHttpClient.get("http://res.content-host.example/webdirectory/all", null,
                new CachedCategoryListHandler(this, 45, callback));
        return null;
    }

    @Override
    public List<UrlRule> getCategoryTree(RequestLine callback) {
        // This request matches the category list request except for its path, task id and handler,
        // and its result is a list of UrlRule.
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        LineHttpClient.get("http://res.content-host.example/webdirectory/engine", null,
                new CachedUrlRuleListHandler(this, 46, callback));
        return null;
    }

}
