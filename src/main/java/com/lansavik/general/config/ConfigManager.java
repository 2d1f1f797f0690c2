/*
 * Fetches the same remote configuration as ConfigFetcher, but asynchronously. load starts a
 * FetchConfigTask, which reads the identity fields and one-day cache held here and reports the
 * resulting map to the listener. A load call made while a task is still running is ignored.
 */
package com.lansavik.general.config;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.lansavik.general.ChannelUtils;

import z.hol.utils.ThreadUtils;
import z.hol.utils.android.PhoneState;
import z.hol.utils.android.PkgUtils;

public class ConfigManager {

	/**
	 * Package-private so FetchConfigTask can build its request from them.
	 */
	final String deviceId;
	final String phoneId;
	final int versionCode;
	final String code;

	private Context context;

	ConfigCache cache;

	/**
	 * Read only when the result is delivered, so whichever listener is set at that moment receives
	 * it.
	 */
	ConfigListener listener;

	private FetchConfigTask task;

	public ConfigManager(Context context, String spec_code) {

		this.context = context.getApplicationContext();

		code = spec_code;
		if (TextUtils.isEmpty(code)) {
			throw new IllegalArgumentException(
					"code must not be blank. code: " + code);
		}
		phoneId = PhoneState.get(this.context).getPhoneId();
		deviceId = String.valueOf(ChannelUtils.getInt(this.context, "xinyi_id", 1000));
		versionCode = PkgUtils.getVersionCode(this.context);

		cache = new ConfigCache(this.context, ".conf.cache", DateUtils.DAY_IN_MILLIS);
	}

	public void setListener(ConfigListener listener) {
		this.listener = listener;
	}

	public void load() {
		// Keeps at most one fetch in flight; a fresh task is created each time because an
		// AsyncTask instance can execute only once.
		if (!ThreadUtils.isAsyncTaskRunning(task)) {
			task = new FetchConfigTask(this);
			ThreadUtils.compatAsyncTaskExecute(task);
		}
	}
}
