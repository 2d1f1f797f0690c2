package com.lansavik.general.base.http.line;

/**
 * Another name of the request callback; RequestLine is the full one.
 */
public interface RequestCallback extends RequestListener {
}
