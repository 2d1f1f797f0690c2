package com.lansavik.general.base.http.line;

/**
 * The callback that a screen hands to the API calls (its LineClient).
 */
public interface LineHandler extends RequestLine {
}
