package com.lansavik.general.base.http.line;

/**
 * Holds a request callback (ReportClient builds one around itself).
 */
public class HttpHandler {

    private final RequestListener callback;

    public HttpHandler(RequestListener callback) {
        this.callback = callback;
    }
}
