/*
 * Uploads one stat record as an HTTP POST to the configured report address. send builds a JSON
 * string from the record plus app, device and build details. It posts that string as UserData next
 * to the log type and subtype, and reports success only for status 200. SendWorker uses that
 * result to decide which records to delete.
 */
package com.lansavik.shua.stats;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.log.Logger;
import com.google.gson.JsonObject;
import com.lansavik.shua.stats.util.DeviceIds;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;

import z.hol.net.http.HttpDataFetch;
import z.hol.net.http.Response;
import z.hol.utils.android.PkgUtils;

public class StatReporter {

	private Context context;
	private AppConfig config;
	private int versionCode;

	public StatReporter(Context context) {

		this.context = context;
		// The config is fetched once here, but its report address and app key are read again on
		// every send.
		this.config = AppConfig.getInstance();
		this.versionCode = PkgUtils.getVersionCode(this.context);
	}

	public boolean send(StatRecord record) {
		boolean success = false;

		do {
			String encoded = this.encode(record);
			// encode returns null only when buildParams throws JSONException, so such a record is
			// deleted without being posted.
			if (encoded == null) {
				// a record that cannot be encoded counts as sent
				success = true;
				Logger.error("STS", "st error");
				break;
			}

			String logType = record.logType;
			String subType = record.subType;

			HttpDataFetch fetch = new HttpDataFetch();

			List<NameValuePair> params = HttpDataFetch
					.createNameValuePairs(new String[] { "LogType",
							"SubType", "UserData" }, new String[] { logType,
							subType, encoded });

			Response res = fetch.httpPost(0, config.getReportUrl(), params,
					true);

			if (res != null) {
				Logger.info("STS", "st code " + res.getStatusCode());
			} else {
				Logger.info("STS", "st no response");
			}

			// No response, or any status other than 200, leaves the record stored for a later
			// pass.
			success = (res != null && res.getStatusCode() == 200);
		} while (false);

		return success;
	}

	private String encode(StatRecord record) {
		try {
			return this.buildParams(record);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	private String buildParams(StatRecord record) throws JSONException {

		JsonObject json = new JsonObject();

		json.addProperty(StatKeys.keyCode, record.version);
		json.addProperty(StatKeys.keyAppKey, this.config.getAppKey());
		json.addProperty(StatKeys.keyDeviceId, deviceId());
		json.addProperty(StatKeys.keyVersionCode, this.versionCode);
		json.addProperty(StatKeys.keyModel, android.os.Build.MODEL);
		json.addProperty(StatKeys.keySdkInt, android.os.Build.VERSION.SDK_INT);
		json.addProperty(StatKeys.keyDeviceToken,
                DeviceIds.getDeviceId(this.context));
		json.addProperty(StatKeys.keyType, record.code);
		// A non-null tag overwrites extraData on the record itself, so the data field carries the
		// tag.
		if (record.tag != null) {
			record.extraData = record.tag;
		}
		json.addProperty(StatKeys.keyTime, record.timestamp);
		json.addProperty(StatKeys.keyData, record.extraData);

		Map<String, String> params = record.params;

		// Extra params are added after the fixed fields, so a key that matches a StatKeys name
		// replaces that value.
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				json.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}

		return json.toString();
	}

	/**
	 * Uses the configured device id, or Build.DEVICE when that id is unset or empty.
	 */
	private String deviceId() {

		String deviceId = AppConfig.getInstance().getDeviceId();

		if (TextUtils.isEmpty(deviceId)) {

			deviceId = android.os.Build.DEVICE;
		}

		return deviceId;
	}

}
