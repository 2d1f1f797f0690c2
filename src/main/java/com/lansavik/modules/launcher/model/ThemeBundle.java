/*
 * Serializable pairing of a label with an optional ThemeDetail, which Gson maps to the JSON keys
 * a0 and a1.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 包含标签和详细信息的数据对象
 */
public class ThemeBundle implements Serializable {

    @SerializedName("a0")
    String label;
    @SerializedName("a1")
    private ThemeDetail themeDetail;

    public ThemeDetail getThemeDetail() {
        return themeDetail;
    }

    public boolean hasThemeDetail() {
        return themeDetail != null;
    }

    /**
     * Labels follow the JSON keys and the nested detail prints through its own toString; a missing
     * detail prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        strbuf.append('a').append("{");
        strbuf.append("a0=").append("'").append(label).append("'");
        strbuf.append(", a1=").append(themeDetail);
        strbuf.append("}");
        return strbuf.toString();
    }
}
