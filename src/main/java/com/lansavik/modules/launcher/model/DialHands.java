/*
 * Two points under the JSON keys hour and minute, filled in by Gson or by
 * DialConfig.createDefault.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

public final class DialHands {
    @SerializedName("hour")
    public DialCoord hourCenter;
    @SerializedName("minute")
    public DialCoord minuteCenter;
}
