/*
 * Serializable holder for a count of theme shares, filled by Gson from the JSON key
 * "sharethemecount".
 */
package com.lansavik.modules.coin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareThemeStats implements Serializable {

    @SerializedName("sharethemecount")
    private int shareThemeCount;

    public int getShareThemeCount() {
        return shareThemeCount;
    }
}
