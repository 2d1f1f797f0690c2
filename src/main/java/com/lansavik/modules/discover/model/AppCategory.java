/*
 * Gson model of an app category that extends GoodsCategory with a description, class type, app
 * count and icon string, each read from the JSON key in its SerializedName annotation. Only the
 * class type and the count have getters. toString prints the parent's string first, then these
 * four fields.
 */
package com.lansavik.modules.discover.model;

import com.google.gson.annotations.SerializedName;
import com.lansavik.modules.goods.GoodsCategory;

public class AppCategory extends GoodsCategory {

    @SerializedName("description")
    protected String description;

    @SerializedName("classtype")
    protected int classType;

    @SerializedName("appcount")
    protected int appCount;

    @SerializedName("icon")
    protected String icon;

    public int getClassType() {
        return classType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppCategory{");
        sb.append(super.toString());
        sb.append("description='").append(description).append('\'');
        sb.append(", classType=").append(classType);
        sb.append(", appCount=").append(appCount);
        sb.append(", icon='").append(icon).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /** The number of apps in the category, as the server gives it. */
    public long getAppCount() {
        // The int field is widened to long here, so the value never exceeds the int range.
        return appCount;
    }
}
