/*
 * Handles the URL-rule list reply with a one-day disk cache, in the same way as the category
 * handler but producing UrlRule items. isCacheValid lazily creates the ConfigCache, named "se_"
 * plus the cache key, and checks that it is fresh. getCachedResult replays the stored body as a
 * stream. parseResponse builds the list and saves every successful body except a 304. A 304
 * arrives through onFailure and is parsed there rather than treated as an error.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.CachedResponse;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.LineResult;
import com.lansavik.general.config.ConfigCache;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.List;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class CachedUrlRuleListHandler extends LineResponseHandler {
    final WebDirectoryApi owner;

    /**
     * Created lazily by isCacheValid. getCachedResult and parseResponse rely on that call having
     * happened first.
     */
    private ConfigCache cache;

    CachedUrlRuleListHandler(WebDirectoryApi owner, int invocationType, LineCallback callback) {
        super(invocationType, callback);
        this.owner = owner;
    }

    @Override
    public boolean isCacheValid() {
        // Cached response stays valid for one day
        if (cache == null) cache = new ConfigCache(owner.context, "se_" + getCacheKey(), 24 * 60 * 60 * 1000);
        // The lifetime above works out to 86,400,000 ms. Once it passes, isFresh governs whether
        // the cached body is still used.
        return cache.isFresh();
    }

    @Override
    public CachedResponse getCachedResult() {
        return new CachedResponse(cache.openStream(), cache.size());
    }

    @Override
    public LineResult parseResponse(int statusCode, Header[] headers, String response, LineResult result) {
        ApiResponse apiResponse = GsonQuick.toObject(response, ApiResponse.class);
        // A missing or unsuccessful ApiResponse leaves the result empty and does not touch the
        // stored body.
        if (apiResponse != null && apiResponse.isSuccess()) {
            List<UrlRule> list = GsonQuick.toList(apiResponse.getData(), UrlRule.class);
            result.setData(list);
            // A 304 reply is not saved again. Other statuses replace the cached body with this
            // response.
            if (statusCode != 304) {
                cache.save(response);
            }
        }
        return result;
    }

    @Override
    public LineResult onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        LineResult result;
        // A 304 reply is not a failure: its body is parsed as a result
        if (statusCode == 304) {
            // A new result is created because the failure path receives none. It gets data only
            // when the 304 body parses as a successful response.
            result = newResult();
            ApiResponse apiResponse = GsonQuick.toObject(response, ApiResponse.class);
            if (apiResponse != null && apiResponse.isSuccess()) {
                List<UrlRule> list = GsonQuick.toList(apiResponse.getData(), UrlRule.class);
                result.setData(list);
            }
        } else {
            result = super.onFailure(statusCode, headers, response, throwable);
        }
        return result;
    }

    @Override
    public int getCacheStatus(int i, Header[] headers, String response, Throwable throwable) {
        // Maps 304 to 304 and any other code to 0.
        return i == 304 ? 304 : 0;
    }

}
