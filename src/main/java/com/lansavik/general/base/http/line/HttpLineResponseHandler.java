package com.lansavik.general.base.http.line;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * The response handler of a request: turns the reply into a result through its hooks (on the
 * request's thread) and reports it, with its request id, to its callback (on the main looper).
 * A handler is also a callback itself, so one can stand where a callback goes.
 * Subclasses name the hooks their own way: ResponseHandler, LineResponseHandler,
 * BaseResponseHandler, ParsingResponseHandler.
 */
public class HttpLineResponseHandler implements RequestLine {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int requestId;
    private final RequestListener callback;
    private final boolean dataToUi;

    public HttpLineResponseHandler() {
        this(true);
    }

    public HttpLineResponseHandler(boolean dataToUi) {
        this.requestId = 0;
        this.callback = null;
        this.dataToUi = dataToUi;
    }

    public HttpLineResponseHandler(int requestId, RequestListener callback) {
        this.requestId = requestId;
        this.callback = callback;
        this.dataToUi = true;
    }

    public int getRequestId() {
        return requestId;
    }

    @Override
    public boolean isDataToUi() {
        return dataToUi;
    }

    /** The key of this request's cache. */
    public String getCacheKey() {
        return String.valueOf(requestId);
    }

    // Hooks

    public HttpResponse2 newResult() {
        return new HttpResponse2();
    }

    public HttpResponse2 newResponse() {
        return newResult();
    }

    /** Parses a success reply (or cached content, with status 304) into the result. */
    public HttpResponse2 parseResponse(int statusCode, Header[] headers, String body, HttpResponse2 result) {
        return result;
    }

    /** The result of a failed reply. */
    public HttpResponse2 onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        return newResult();
    }

    /** When true the cached content is served and no request is made. */
    public boolean isCacheValid() {
        return false;
    }

    public CachedResponse getCachedResult() {
        return null;
    }

    /** Non-zero for a failure status whose result still counts as a success (304). */
    public int getCacheStatus(int statusCode, Header[] headers, String body, Throwable error) {
        return 0;
    }

    // Drivers

    public void notifyStart() {
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onStart(requestId);
            }
        });
    }

    public void notifyFinish() {
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(requestId);
            }
        });
    }

    public void deliverSuccess(final int statusCode, final Header[] headers, byte[] body) {
        final HttpResponse2 result = parseResponse(statusCode, headers, toText(body), newResult());
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(requestId, statusCode, headers, result);
            }
        });
    }

    public void deliverFailure(final int statusCode, final Header[] headers, byte[] body, final Throwable error) {
        String text = toText(body);
        final HttpResponse2 result = onFailure(statusCode, headers, text, error);
        final boolean counts = getCacheStatus(statusCode, headers, text, error) != 0;
        deliver(new Runnable() {
            @Override
            public void run() {
                if (counts) {
                    callback.onSuccess(requestId, statusCode, headers, result);
                } else {
                    callback.onFailure(requestId, statusCode, headers, result, error);
                }
            }
        });
    }

    /**
     * Serves the cache when it is fresh, as a success with status 304; true when it did.
     */
    boolean deliverCache() {
        if (!isCacheValid()) {
            return false;
        }
        CachedResponse cached = getCachedResult();
        if (cached == null || cached.getStream() == null) {
            return false;
        }
        byte[] body;
        try {
            body = readFully(cached.getStream());
        } catch (IOException e) {
            return false;
        }
        deliverSuccess(304, null, body);
        return true;
    }

    private void deliver(Runnable report) {
        if (callback == null) {
            return;
        }
        if (callback.isDataToUi() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(report);
        } else {
            report.run();
        }
    }

    private static String toText(byte[] body) {
        return body == null ? null : new String(body, UTF_8);
    }

    private static byte[] readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
