/*
 * Loads the configuration map for a ConfigManager on an AsyncTask. doInBackground reads the
 * owner's cache; if that is empty, it performs the HTTP GET, caches a non-empty 200 body and
 * parses the JSON into a map. onPostExecute then hands the map to the owner's listener on the main
 * thread.
 */
package com.lansavik.general.config;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import z.hol.gq.GsonQuick;
import z.hol.net.http.HttpDataFetch;
import z.hol.net.http.Response;

class FetchConfigTask extends AsyncTask<Void, Void, HashMap<String, String>> {

	final ConfigManager owner;

	FetchConfigTask(ConfigManager manager) {
		owner = manager;
	}

	@Override
	protected HashMap<String, String> doInBackground(Void... params) {
		return fetchConfig(params);
	}

	@Override
	protected void onPostExecute(HashMap<String, String> result) {
		deliverResult(result);
	}

	protected HashMap<String, String> fetchConfig(Void... params) {

		// Null when the cache file is missing or older than a day, which falls through to the
		// network request.
		String json = owner.cache.read();

		if (TextUtils.isEmpty(json)) {
			HttpDataFetch fetch = new HttpDataFetch();
			Response response = fetch.httpGet(0, "http://api.service.example/config/get",
					HttpDataFetch.createNameValuePairs(
							new String[] { "productcode", "cid", "version", "pcid" },
							new String[] { owner.code, owner.deviceId,
									String.valueOf(owner.versionCode), owner.phoneId }));
			if (null != response && response.getStatusCode() == 200) {
				String temp = response.getUtf8ContentString();
				if (!TextUtils.isEmpty(temp)) {
					json = temp;
					owner.cache.save(json);
				}
			}
		}

		// A failed fetch or a null parsed list leaves this map empty instead of null.
		HashMap<String, String> config = new HashMap<String, String>();

		if (!TextUtils.isEmpty(json)) {
			List<ConfigItem> list = GsonQuick.toList(json, ConfigItem.class);
			if (null != list) {
				// A repeated key keeps the value seen last.
				for (ConfigItem item : list) {
					config.put(item.key, item.value);
				}
			}
		}

		return config;
	}

	protected void deliverResult(HashMap<String, String> result) {
		// With no listener set the result is dropped; it is not kept for a listener set later.
		if (null != owner.listener) {
			owner.listener.onConfigLoaded(result);
		}
	}
}
