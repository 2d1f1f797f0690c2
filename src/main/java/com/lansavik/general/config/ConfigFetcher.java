/*
 * Fetches a product's remote key-value configuration synchronously on the calling thread,
 * optionally served from and saved to a one-day cache file. fetchConfig tries the cache first. If
 * that gives nothing, it sends an HTTP GET carrying the product code and device identifiers, then
 * parses the JSON it got into a map. The cache file name is the same one ConfigManager uses, so
 * both share cached text within the app.
 */
package com.lansavik.general.config;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import z.hol.gq.GsonQuick;
import z.hol.net.http.HttpDataFetch;
import z.hol.net.http.Response;
import z.hol.utils.android.PhoneState;
import z.hol.utils.android.PkgUtils;

import com.lansavik.general.ChannelUtils;

public class ConfigFetcher {

	private final String deviceId;
	private final String phoneId;
	private final int versionCode;
	private final String code;
	private final boolean useCache;

	private Context context;

	private ConfigCache cache;

	/**
	 * Throws IllegalArgumentException for a null or empty spec_name; keeping only the application
	 * context means the fetcher holds no Activity.
	 */
	public ConfigFetcher(Context context, String spec_name, boolean spec_use_cache) {

		this.context = context.getApplicationContext();

		code = spec_name;
		useCache = spec_use_cache;

		if (TextUtils.isEmpty(code)) {
			throw new IllegalArgumentException("code must not be blank. code: " + code);
		}
		phoneId = PhoneState.get(this.context).getPhoneId();
		deviceId = String.valueOf(ChannelUtils.getInt(this.context, "xinyi_id", 1000));
		versionCode = PkgUtils.getVersionCode(this.context);

		// cache stays null when caching is off; every use of it below is guarded by useCache.
		if (useCache) {
			cache = new ConfigCache(this.context, ".conf.cache", DateUtils.DAY_IN_MILLIS);
		}
	}

	public HashMap<String, String> fetch() {
		return fetchConfig();
	}

	protected HashMap<String, String> fetchConfig() {

		String json = null;

		if (useCache) {
			json = cache.read();
		}

		// Empty or missing cached text, including text older than a day, sends the request to the
		// network.
		if (TextUtils.isEmpty(json)) {
			HttpDataFetch fetch = new HttpDataFetch();
			Response response = fetch.httpGet(0, "http://api.service.example/config/get",
					HttpDataFetch.createNameValuePairs(
							new String[] { "productcode", "cid", "version", "pcid" },
							new String[] { code, deviceId, String.valueOf(versionCode),
									phoneId }));
			// Only a 200 response with a non-empty body is used and cached; any other outcome
			// leaves json empty and yields an empty map.
			if (null != response && response.getStatusCode() == 200) {
				String temp = response.getUtf8ContentString();
				if (!TextUtils.isEmpty(temp)) {
					if (useCache) {
						cache.save(temp);
					}
					json = temp;
				}
			}
		}

		HashMap<String, String> config = new HashMap<String, String>();

		if (!TextUtils.isEmpty(json)) {
			Type type = new ConfigItemListType(this).getType();
			List<ConfigPair> list = GsonQuick.toList(json, type);
			if (null != list) {
				// A repeated key keeps the value of its last entry.
				for (ConfigPair item : list) {
					config.put(item.key, item.value);
				}
			}
		}

		return config;
	}
}
