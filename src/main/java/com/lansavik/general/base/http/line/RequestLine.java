/*
 * Joins the three callback interfaces and gives every RequestListener method a default, so an
 * implementer need override none. Each report runs down a chain of defaults: start ends in
 * onStateChanged, finish in onLoadingStateChanged, success in onRequestSuccess with a
 * ResponseData, and failure in onRequestFailed. The first method in a chain that a class overrides
 * receives the call; the links below it run only if that override calls RequestLine.super.
 */
package com.lansavik.general.base.http.line;

import org.apache.http.Header;

/**
 * The request callback that the API interfaces take. The screens name the callbacks in many ways;
 * each name below hands on to the next of its kind, so whichever one a class overrides is called.
 */
public interface RequestLine extends ResultCallback, LineCallback, RequestCallback {

    @Override
    default void onStart(int requestId) {
        onRequestStart(requestId);
    }

    default void onRequestStart(int requestId) {
        onStateChanged(requestId);
    }

    default void onStateChanged(int requestId) {
    }

    @Override
    default void onFinish(int requestId) {
        onLoadingStateChanged(requestId);
    }

    default void onLoadingStateChanged(int requestId) {
    }

    /**
     * A cancel reaches no other method, so a class that needs it overrides onCancel itself.
     */
    @Override
    default void onCancel(int requestId) {
    }

    @Override
    default void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onRequestSuccess(requestId, statusCode, headers, response);
    }

    default void onRequestSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onResult(requestId, statusCode, headers, response);
    }

    default void onResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onLoadResult(requestId, statusCode, headers, response);
    }

    default void onLoadResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onRequestResult(requestId, statusCode, headers, response);
    }

    default void onRequestResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onDataResult(requestId, statusCode, headers, response);
    }

    default void onDataResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        onHttpSuccess(requestId, statusCode, headers, response);
    }

    default void onHttpSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        // The cast selects the ResponseData overload; without it the call resolves to the
        // HttpResponse2 version above and loops through this chain until the stack overflows.
        onRequestSuccess(requestId, statusCode, headers, (ResponseData) response);
    }

    default void onRequestSuccess(int requestId, int statusCode, Header[] headers, ResponseData response) {
    }

    @Override
    default void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        onRequestFailure(requestId, statusCode, headers, response, error);
    }

    default void onRequestFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        onRequestError(requestId, statusCode, headers, response, error);
    }

    default void onRequestError(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        onLoadError(requestId, statusCode, headers, response, error);
    }

    default void onLoadError(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        onResultError(requestId, statusCode, headers, response, error);
    }

    default void onResultError(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        onHttpFailure(requestId, statusCode, headers, response, error);
    }

    default void onHttpFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        // No overload shares this name, so here the cast only widens the type.
        onRequestFailed(requestId, statusCode, headers, (ResponseData) response, error);
    }

    default void onRequestFailed(int requestId, int statusCode, Header[] headers, ResponseData response, Throwable error) {
    }
}
