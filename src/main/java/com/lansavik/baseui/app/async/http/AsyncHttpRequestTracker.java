/*
 * Keeps a weakly referenced set of requests together with a required callback and a context.
 * cancelAll walks the set in insertion order and calls a(true) on each request that has not yet
 * been garbage-collected.
 */
package com.lansavik.baseui.app.async.http;

import android.content.Context;

import com.loopj.android.http.v;
import com.lansavik.general.base.http.AsyncHttpCallback;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

public class AsyncHttpRequestTracker {
    /**
     * The weak references let a request be collected while it is still in the set. LinkedHashSet
     * keeps insertion order and ignores a reference object that is already present.
     */
    private LinkedHashSet<WeakReference<v>> pendingRequests = new LinkedHashSet<WeakReference<v>>();
    private Context context;
    private final AsyncHttpCallback callback;

    public AsyncHttpRequestTracker(Context context, AsyncHttpCallback callback) {
        this.callback = callback;
        // The callback is checked after it is assigned, but a null value throws
        // NullPointerException, so no tracker is ever built without one.
        if (callback == null) {
            throw new NullPointerException("callback cannot be null");
        }
        this.context = context;
    }

    public void cancelAll(){
        for (WeakReference<v> requestRef : pendingRequests) {
            final v request = requestRef.get();
            // An entry whose referent has been collected is skipped. It is not removed from the
            // set.
            if (request != null)
                request.a(true);
        }
    }
}
