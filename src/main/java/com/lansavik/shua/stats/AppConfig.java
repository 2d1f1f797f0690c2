/*
 * Holds process-wide reporting settings in one lazily created instance, which StatReporter reads
 * for the app key, the device id and the upload address.
 */
package com.lansavik.shua.stats;

import android.text.TextUtils;

public class AppConfig {

    private static AppConfig instance;
    private String appKey;
    private String deviceId;
	private int channelId;
	private String reportUrl;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getDeviceId() {
        return deviceId;
    }

    public static AppConfig getInstance() {
        if(instance == null) {
            instance = new AppConfig();
        }

        return instance;
    }

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}

	public String getReportUrl() {
		// Falls back to the built-in address when no address was set, or when it was set to null
		// or an empty string.
		return !TextUtils.isEmpty(reportUrl) ?
				reportUrl :
				"http://log.example/Log/Report";
	}
}
