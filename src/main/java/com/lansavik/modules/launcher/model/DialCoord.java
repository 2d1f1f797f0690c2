/*
 * Integer point whose fields Gson maps to the JSON keys x and y.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

public final class DialCoord {
    @SerializedName("x")
    public int xCoord;
    @SerializedName("y")
    public int yCoord;
}
