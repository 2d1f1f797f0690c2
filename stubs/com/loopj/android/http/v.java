/*
 * Stand-in for android-async-http's RequestHandle under its obfuscated name, v: a handle on a
 * running request; a(mayInterrupt) cancels it.
 */
package com.loopj.android.http;

import java.util.concurrent.Future;

public class v {

    private final Future<?> request;

    public v(Future<?> request) {
        this.request = request;
    }

    public boolean a(boolean mayInterruptIfRunning) {
        return request.cancel(mayInterruptIfRunning);
    }
}
