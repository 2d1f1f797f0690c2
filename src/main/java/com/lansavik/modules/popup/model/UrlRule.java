/*
 * Read-only rule pairing an int id with a URL pattern string read from the JSON key urlpattern.
 */
package com.lansavik.modules.popup.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrlRule implements Serializable {

    @SerializedName("id")
    private int ruleId;
    @SerializedName("urlpattern")
    private String urlPattern;

    public int getRuleId() {
        return ruleId;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

}
