/*
 * Gives subclasses three names for parsing a success and three for a failure, each forwarding to
 * the next until a default returns the result unchanged or a fresh LineResult. The casts below
 * rely on every result being a LineResult.
 */
package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * Response handler whose subclasses parse a success in handleSuccess, onSuccessResponse or
 * parseResponse(…, LineResult), and a failure in onFailure, handleFailure or onFailureResponse.
 */
public class LineResponseHandler extends HttpLineResponseHandler {

    public LineResponseHandler() {
        super();
    }

    public LineResponseHandler(int requestId, RequestListener callback) {
        super(requestId, callback);
    }

    @Override
    public LineResult newResult() {
        return new LineResult();
    }

    @Override
    public HttpResponse2 parseResponse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return handleSuccess(statusCode, headers, body, result);
    }

    public HttpResponse2 handleSuccess(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return onSuccessResponse(statusCode, headers, body, result);
    }

    public HttpResponse2 onSuccessResponse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        // The static LineResult type selects the overload below rather than the override above,
        // which ends the chain instead of looping; if newResult returns another type, this cast
        // throws ClassCastException.
        return parseResponse(statusCode, headers, body, (LineResult) result);
    }

    public LineResult parseResponse(int statusCode, Header[] headers, String body, LineResult result) {
        return result;
    }

    @Override
    public LineResult onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        // An override of handleFailure or onFailureResponse must return a LineResult, or this cast
        // fails.
        return (LineResult) handleFailure(statusCode, headers, body, error);
    }

    public HttpResponse2 handleFailure(int statusCode, Header[] headers, String body, Throwable error) {
        return onFailureResponse(statusCode, headers, body, error);
    }

    public HttpResponse2 onFailureResponse(int statusCode, Header[] headers, String body, Throwable error) {
        return newResult();
    }
}
