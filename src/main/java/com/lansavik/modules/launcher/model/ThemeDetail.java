/*
 * Serializable, Gson-mapped theme metadata stored under the two-letter JSON keys aa through aj.
 * The fields are package-private and only some have getters.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 详细信息
 */
public class ThemeDetail implements Serializable {

    @SerializedName("aa")
    int version;
    @SerializedName("ab")
    String name;
    @SerializedName("ac")
    String author;
    @SerializedName("ad")
    String iconUrl;
    @SerializedName("ae")
    String description;
    @SerializedName("af")
    String category;
    @SerializedName("ag")
    String size;
    @SerializedName("ah")
    String downloadUrl;
    @SerializedName("ai")
    String md5;
    @SerializedName("aj")
    String updateTime;

    /**
     * Labels are the JSON keys, not the field names; string values are wrapped in quotes, so a
     * null prints as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        strbuf.append('a').append("1{");
        strbuf.append("aa=").append(version);
        strbuf.append(", ab=").append("'").append(name).append("'");
        strbuf.append(", ac=").append("'").append(author).append("'");
        strbuf.append(", ad=").append("'").append(iconUrl).append("'");
        strbuf.append(", ae=").append("'").append(description).append("'");
        strbuf.append(", af=").append("'").append(category).append("'");
        strbuf.append(", ag=").append("'").append(size).append("'");
        strbuf.append(", ah=").append("'").append(downloadUrl).append("'");
        strbuf.append(", ai=").append("'").append(md5).append("'");
        strbuf.append(", aj=").append("'").append(updateTime).append("'");
        strbuf.append('}');
        return strbuf.toString();
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns name, the same value as getName; this class has no separate label field.
     */
    public String getLabel() {
        return name;
    }

    /**
     * Returns version.
     */
    public int getValue() {
        return version;
    }
}
