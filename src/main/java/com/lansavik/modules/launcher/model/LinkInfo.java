/*
 * Gson-mapped link name and URL, read from the JSON keys "name" and "url". There are no setters,
 * so values arrive only through deserialization.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

public class LinkInfo {
    /**
     * 链接名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 链接地址
     */
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
