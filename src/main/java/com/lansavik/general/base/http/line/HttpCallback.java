package com.lansavik.general.base.http.line;

/**
 * Another name of the request callback class.
 */
public abstract class HttpCallback extends HttpLineCallback {

    public HttpCallback() {
        super();
    }

    public HttpCallback(boolean dataToUi) {
        super(dataToUi);
    }
}
