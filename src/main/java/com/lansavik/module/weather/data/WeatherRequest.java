/*
 * Starts one background thread per call. On it, fetch does a GET with the coordinates and returns
 * the body, and parse turns that body into WeatherData. Each outcome is posted through a
 * main-looper Handler: a fetch failure goes to onRequestFailed, a parse failure to onLoadFailed,
 * and a success to the listener set with setWeatherListener.
 */
package com.lansavik.module.weather.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansavik.general.base.http.line.ServerAddress;
import com.lansavik.general.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Loads the weather at a latitude and longitude from the weather host, off the main thread, and
 * reports on the main thread: the weather to the WeatherListener, a failure to the
 * WeatherErrorListener. The reply is the weather bundle that the city request gets; today is the
 * first forecast item (fa code, fc high, fd low). The reply names no city, so the city code is
 * null.
 */
public class WeatherRequest {
	private static final String URL = "http://data.info-host.example/weather/get";

	private final int connectTimeout;
	private final int readTimeout;
	private final boolean debug;
	/**
	 * Bound to the main looper, so every listener call runs on the UI thread whichever thread
	 * finished the work.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Read on the main thread when the result is delivered, not when the request starts. A
	 * listener set or cleared in between is the one used, and a null listener drops the result.
	 */
	private WeatherListener weatherListener;

	private WeatherRequest(int connectTimeout, int readTimeout, boolean debug) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.debug = debug;
	}

	public static WeatherRequest create(int connectTimeout, int readTimeout, boolean debug) {
		return new WeatherRequest(connectTimeout, readTimeout, debug);
	}

	public void setWeatherListener(WeatherListener listener) {
		weatherListener = listener;
	}

	public void requestWeather(Context context, final String lat, final String lng,
			final WeatherErrorListener errorListener) {
		new Thread("weather") {
			@Override
			public void run() {
				String body;
				try {
					body = fetch(lat, lng);
				} catch (final Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A null errorListener drops the failure without a trace.
							if (errorListener != null) errorListener.onRequestFailed(e);
						}
					});
					// Returning here keeps a failed fetch from also reaching parse.
					return;
				}
				try {
					final WeatherData data = parse(body);
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (weatherListener != null) weatherListener.onWeatherLoaded(data);
						}
					});
				} catch (final Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (errorListener != null) errorListener.onLoadFailed(e);
						}
					});
				}
			}
		}.start();
	}

	private String fetch(String lat, String lng) throws Exception {
		// Both coordinates are URL-encoded as UTF-8 before they join the query, and the full
		// address then goes through ServerAddress.resolve.
		String url = ServerAddress.resolve(URL + "?lat=" + URLEncoder.encode(lat, "UTF-8")
				+ "&lng=" + URLEncoder.encode(lng, "UTF-8"));
		if (debug) Log.d("WeatherRequest", url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Both timeouts are in milliseconds, and by HttpURLConnection's rule zero means wait
			// without limit.
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			// The device language and country go in the Accept-Language header.
			conn.setRequestProperty("Accept-Language", Util.getLanguageAndCountry());
			// Any status other than 200 is thrown as an IOException and so is reported through
			// onRequestFailed.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new java.io.IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Reads 4096-byte blocks until read signals end of stream with -1.
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			// The connection is released whether the read succeeds or throws.
			conn.disconnect();
		}
	}

	private static WeatherData parse(String body) {
		JsonObject root = new JsonParser().parse(body).getAsJsonObject();
		// A missing "f" or "f1", an empty array or a missing field throws here, and requestWeather
		// reports that through onLoadFailed.
		JsonArray items = root.getAsJsonObject("f").getAsJsonArray("f1");
		JsonObject today = items.get(0).getAsJsonObject();
		return new WeatherData(null, new LocationData(today.get("fa").getAsString(),
				today.get("fc").getAsString(), today.get("fd").getAsString()));
	}
}
