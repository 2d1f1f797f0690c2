/*
 * Gson mapping of one config item's JSON fields, id and value.
 */
package com.lansavik.module.launcher.special;

import com.google.gson.annotations.SerializedName;

public class SpecialItem {

    @SerializedName("id")
    int id;

    @SerializedName("value")
    String value;
}
