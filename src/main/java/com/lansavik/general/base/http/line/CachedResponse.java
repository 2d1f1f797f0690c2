package com.lansavik.general.base.http.line;

import java.io.InputStream;

/**
 * A cached reply body that a handler serves in place of a request.
 */
public class CachedResponse {

    private final InputStream stream;
    private final long size;

    public CachedResponse(InputStream stream, long size) {
        this.stream = stream;
        this.size = size;
    }

    public InputStream getStream() {
        return stream;
    }

    public long getSize() {
        return size;
    }
}
