package com.lansavik.general.base.http;

/** Marks a screen whose asynchronous HTTP requests are tracked and cancelled with it. */
public interface AsyncHttpCallback {
}
