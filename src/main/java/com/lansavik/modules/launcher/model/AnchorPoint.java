/*
 * Anchor position as two integers, which Gson maps to the JSON keys anchorx and anchory.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

public final class AnchorPoint {
    @SerializedName("anchorx")
    public int anchorX;
    @SerializedName("anchory")
    public int anchorY;
}
