/*
 * Gson-mapped clock dial settings: dial holds the hour and minute centre points, and hour and
 * minute hold anchor points, all reachable only through getters.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

/**
 * 时钟表盘的配置.
 */
public class DialConfig {
	@SerializedName("dial")
	private DialHands dial;
	@SerializedName("hour")
	private AnchorPoint hour;
	@SerializedName("minute")
	private AnchorPoint minute;

    public DialHands getDial() {
        return dial;
    }

    public AnchorPoint getHour() {
        return hour;
    }

    public AnchorPoint getMinute() {
        return minute;
    }

    /**
     * 创建一个空的(未定义的) 默认的 {@code DialConfig} Bean对象实例;
     */
    public static DialConfig createDefault() {
        // Fills in every nested object so no getter or nested field is null and all coordinates
        // are 0; in a Gson-parsed instance, a key missing from the JSON leaves its field null.
        DialConfig config = new DialConfig();
        config.dial = new DialHands();
        config.dial.hourCenter = new DialCoord();
        config.dial.minuteCenter = new DialCoord();
        config.hour = new AnchorPoint();
        config.minute = new AnchorPoint();
        return config;
    }
}
