package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * What a request reports to its caller, by request id. The root of the callback names:
 * ResultCallback, LineCallback and RequestCallback extend it, RequestLine extends those.
 */
public interface RequestListener {

    void onStart(int requestId);

    void onFinish(int requestId);

    void onCancel(int requestId);

    void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response);

    void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error);

    /**
     * True when the calls above must run on the main looper (the default).
     */
    default boolean isDataToUi() {
        return true;
    }
}
