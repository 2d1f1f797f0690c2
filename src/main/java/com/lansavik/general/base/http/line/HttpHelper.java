package com.lansavik.general.base.http.line;

/**
 * Another name of the app's HTTP client, HttpLine.
 */
public class HttpHelper extends HttpLine {

    private HttpHelper() {
    }
}
