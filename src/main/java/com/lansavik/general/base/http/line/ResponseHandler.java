package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * Response handler whose subclasses use the hooks parseResponse, onFailure, hasCache, loadCache,
 * failureCode, buildResponse and getKey.
 */
public class ResponseHandler extends HttpLineResponseHandler {

    public ResponseHandler(boolean dataToUi) {
        super(dataToUi);
    }

    public ResponseHandler(int requestId, RequestListener callback) {
        super(requestId, callback);
    }

    public boolean hasCache() {
        return false;
    }

    public CacheContent loadCache() {
        return null;
    }

    public int failureCode(int statusCode, Header[] headers, String body, Throwable error) {
        return 0;
    }

    /** A new result parsed from the reply, as on success. */
    public HttpResponse2 buildResponse(int statusCode, Header[] headers, String body) {
        return parseResponse(statusCode, headers, body, newResult());
    }

    public String getKey() {
        return getCacheKey();
    }

    @Override
    public boolean isCacheValid() {
        return hasCache();
    }

    @Override
    public CachedResponse getCachedResult() {
        return loadCache();
    }

    @Override
    public int getCacheStatus(int statusCode, Header[] headers, String body, Throwable error) {
        return failureCode(statusCode, headers, body, error);
    }
}
