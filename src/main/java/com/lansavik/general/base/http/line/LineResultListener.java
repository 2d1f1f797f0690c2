package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * What a LineClient reports to its screen. The screen is also a RequestLine, so the result
 * callbacks under the screens' other names reach it too.
 */
public interface LineResultListener extends RequestLine {

    void onLineStart(int requestId);

    void onLineFinish(int requestId);

    void onLineResult(int requestId, int state, int resultCode);

    default void onLineResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
    }

    void onLineFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error);

    void onLineProgress(int progress, int total);

    void onLineCancel(int requestId);
}
