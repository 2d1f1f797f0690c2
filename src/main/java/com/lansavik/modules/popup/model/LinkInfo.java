/*
 * Link record read from the JSON keys name, url, id and icon; the class exposes getters only.
 */
package com.lansavik.modules.popup.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkInfo implements Serializable {

    @SerializedName("name")
    private String linkName;
    @SerializedName("url")
    private String linkUrl;
    @SerializedName("id")
    private long linkId;
    @SerializedName("icon")
    private String linkIcon;

    public String getName() {
        return linkName;
    }

    public String getUrl() {
        return linkUrl;
    }

    public long getId() {
        return linkId;
    }

    public String getIcon() {
        return linkIcon;
    }
}
