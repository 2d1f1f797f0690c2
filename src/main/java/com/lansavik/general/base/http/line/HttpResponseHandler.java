package com.lansavik.general.base.http.line;

/**
 * Another name of the request callback class.
 */
public abstract class HttpResponseHandler extends HttpCallback {
}
