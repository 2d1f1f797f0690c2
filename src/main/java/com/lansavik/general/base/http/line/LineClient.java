/*
 * Relays a screen's request reports to its LineResultListener, calling both the listener's onLine…
 * method and its matching RequestLine method for each event. The pending list of ids decides what
 * passes: onStart adds an id, onFinish removes it, and a success or failure reaches the listener
 * only while its id is pending. cancelAll empties the list before reporting each cancel, so later
 * results for those ids are dropped.
 */
package com.lansavik.general.base.http.line;

import android.view.View;

import org.apache.http.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The callback a screen passes to its requests: hands each report on to the screen's
 * LineResultListener. After cancelAll the requests then pending report only their cancel.
 */
public class LineClient implements LineHandler {

    private final LineResultListener listener;
    /**
     * An id started twice is held twice, and each finish removes one copy.
     */
    private final List<Integer> pending = new ArrayList<Integer>();
    private WeakReference<View> view;

    public LineClient(LineResultListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the screen's current root view (weakly).
     */
    public void bindView(View rootView) {
        view = new WeakReference<View>(rootView);
    }

    public void cancelAll() {
        // Iterates over a copy because the list is cleared before the cancels are reported.
        List<Integer> ids = new ArrayList<Integer>(pending);
        pending.clear();
        for (Integer id : ids) {
            onCancel(id);
        }
    }

    @Override
    public void onStart(int requestId) {
        pending.add(requestId);
        listener.onLineStart(requestId);
        listener.onStart(requestId);
    }

    @Override
    public void onFinish(int requestId) {
        // Boxed so remove drops the value rather than the element at that index; a finish for an
        // unknown or cancelled id reports nothing.
        if (pending.remove(Integer.valueOf(requestId))) {
            listener.onLineFinish(requestId);
            listener.onFinish(requestId);
        }
    }

    @Override
    public void onCancel(int requestId) {
        listener.onLineCancel(requestId);
    }

    @Override
    public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        if (pending.contains(requestId)) {
            listener.onLineResult(requestId, statusCode, headers, response);
            listener.onSuccess(requestId, statusCode, headers, response);
        }
    }

    @Override
    public void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        if (pending.contains(requestId)) {
            listener.onLineFailure(requestId, statusCode, headers, response, error);
            listener.onFailure(requestId, statusCode, headers, response, error);
        }
    }
}
