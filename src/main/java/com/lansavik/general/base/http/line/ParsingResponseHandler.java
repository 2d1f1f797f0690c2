/*
 * Routes the base handler's success hook to parse and its failure hook to parseFailure, so a
 * subclass overrides only those two. By default a success keeps the result it was given, and a
 * failure gets a fresh one from newResult.
 */
package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * Response handler whose subclasses parse in parse and parseFailure.
 */
public class ParsingResponseHandler extends HttpLineResponseHandler {

    public ParsingResponseHandler(int requestId, RequestListener callback) {
        super(requestId, callback);
    }

    @Override
    public HttpResponse2 parseResponse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return parse(statusCode, headers, body, result);
    }

    public HttpResponse2 parse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return result;
    }

    @Override
    public HttpResponse2 onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        return parseFailure(statusCode, headers, body, error);
    }

    public HttpResponse2 parseFailure(int statusCode, Header[] headers, String body, Throwable error) {
        return newResult();
    }
}
