package com.lansavik.general.base.http.line;

/**
 * Another name of the app's HTTP client, HttpLine.
 */
public class HttpManager extends HttpLine {

    private HttpManager() {
    }
}
