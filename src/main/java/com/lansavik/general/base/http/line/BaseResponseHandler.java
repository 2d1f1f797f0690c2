package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * Response handler whose subclasses parse in onSuccess(int, Header[], String, HttpResponse2) and
 * onFailure, and name the status that still counts in shouldRetry.
 */
public class BaseResponseHandler extends HttpLineResponseHandler {

    public BaseResponseHandler(int requestId, RequestListener callback) {
        super(requestId, callback);
    }

    @Override
    public HttpResponse2 parseResponse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return onSuccess(statusCode, headers, body, result);
    }

    public HttpResponse2 onSuccess(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return result;
    }

    public int shouldRetry(int statusCode, Header[] headers, String body, Throwable error) {
        return 0;
    }

    @Override
    public int getCacheStatus(int statusCode, Header[] headers, String body, Throwable error) {
        return shouldRetry(statusCode, headers, body, error);
    }
}
