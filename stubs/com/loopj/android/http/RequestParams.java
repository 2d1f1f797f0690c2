/*
 * Stand-in for android-async-http's RequestParams under the obfuscated member names the app
 * calls (no served version has them): b = put, a = add. Written for this project; the app's
 * HTTP client (com.lansavik.general.base.http.line.HttpLine) reads the pairs.
 */
package com.loopj.android.http;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<NameValuePair> params = new ArrayList<NameValuePair>();

    /** Sets the value of key, replacing an earlier one; a null key or value is not sent. */
    public void b(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        for (int i = 0; i < params.size(); i++) {
            if (params.get(i).getName().equals(key)) {
                params.set(i, new BasicNameValuePair(key, value));
                return;
            }
        }
        params.add(new BasicNameValuePair(key, value));
    }

    /** Adds a value of key. */
    public void a(String key, String value) {
        if (key != null && value != null) {
            params.add(new BasicNameValuePair(key, value));
        }
    }

    public void a(String key, int value) {
        b(key, String.valueOf(value));
    }

    public void a(String key, long value) {
        b(key, String.valueOf(value));
    }

    public List<NameValuePair> getParamsList() {
        return params;
    }

    /** The pairs URL-encoded, as a query string. */
    @Override
    public String toString() {
        return URLEncodedUtils.format(params, "UTF-8");
    }
}
