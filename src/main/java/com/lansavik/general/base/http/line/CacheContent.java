package com.lansavik.general.base.http.line;

import java.io.InputStream;

/**
 * The cached reply body under the name ResponseHandler uses.
 */
public class CacheContent extends CachedResponse {

    public CacheContent(InputStream stream, long size) {
        super(stream, size);
    }
}
