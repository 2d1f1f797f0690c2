/*
 * Serializable hot search key read by Gson, holding a type, name, icon, app id and source. Only
 * the name has a getter, so code reaches the other fields through a subclass or from the same
 * package. toString prints all five fields.
 */
package com.lansavik.modules.discover.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotKey implements Serializable {

    @SerializedName("type")
    protected int type;

    @SerializedName("name")
    protected String name;

    @SerializedName("icon")
    protected String icon;

    @SerializedName("appid")
    protected int appId;

    @SerializedName("source")
    protected String source;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("HotKey{");
        sb.append("type=").append(type);
        sb.append(", name='").append(name).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", appId=").append(appId);
        sb.append(", source='").append(source).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
