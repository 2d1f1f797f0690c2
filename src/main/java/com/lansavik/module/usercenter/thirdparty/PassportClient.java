/*
 * Builds a GET or POST against the base URL and sets any given headers. It runs the request with a
 * new HTTP client on the calling thread, then passes the UTF-8 reply body or the error to a
 * ResultCallback.
 */
package com.lansavik.module.usercenter.thirdparty;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.util.EntityUtils;

import z.hol.net.http.HttpDataFetch;

/**
 * Blocking client of the passport server: paths are relative to the base URL. The reply body of an
 * HTTP 200 goes to the callback's onSuccess; any other status or an I/O error goes to onError.
 */
public class PassportClient {

	private final String baseUrl;

	public PassportClient(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void get(String path, List<NameValuePair> params, Header[] headers, ResultCallback callback) {
		// The path is appended as given, so it must carry its own leading slash when the base URL
		// has none.
		String url = baseUrl + path;
		if (params != null && !params.isEmpty()) {
			// Form-encoded query: a=1 and b="x y" give "?a=1&b=x+y". Null or empty params add
			// nothing.
			url += "?" + URLEncodedUtils.format(params, "UTF-8");
		}
		execute(new HttpGet(url), headers, callback);
	}

	public void post(String path, Header[] headers, List<NameValuePair> params, HttpEntity entity,
			ResultCallback callback) {
		HttpPost post = new HttpPost(baseUrl + path);
		try {
			// A given entity wins; params are used only when entity is null.
			post.setEntity(entity != null ? entity : new UrlEncodedFormEntity(params, "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			callback.onError(e);
			// The request is not sent when the form body cannot be built.
			return;
		}
		execute(post, headers, callback);
	}

	private void execute(HttpRequestBase request, Header[] headers, ResultCallback callback) {
		if (headers != null) {
			request.setHeaders(headers);
		}
		HttpClient client = HttpDataFetch.getNewHttpClient();
		try {
			HttpResponse response = client.execute(request);
			// The body is read before the status check, so a non-200 reply is read and then
			// dropped.
			String body = EntityUtils.toString(response.getEntity(), "UTF-8");
			if (response.getStatusLine().getStatusCode() == 200) {
				callback.onSuccess(body);
			} else {
				callback.onError(new Exception("HTTP " + response.getStatusLine().getStatusCode()));
			}
		} catch (Exception e) {
			// Connection and read failures land here as onError, and so does anything the
			// callback's onSuccess throws.
			callback.onError(e);
		}
	}
}
