/*
 * Enumerates where a theme came from. Gson stores the values as the strings "0" and "1", and each
 * value maps to a display string resource.
 */
package com.lansavik.module.themes.status;

import com.google.gson.annotations.SerializedName;
import com.lansavik.module.appstore.AppStoreResourceIds;

public enum ThemeSource {

    @SerializedName("0")
    LOCAL(0),
    @SerializedName("1")
    DOWNLOAD(1);

    int code;
    ThemeSource(int code) {
        this.code = code;
    }

    public int getStringRes() {
        // Any code other than 0 gets the download string.
        return code == 0 ? AppStoreResourceIds.global_category_local : AppStoreResourceIds.theme_status_download;
    }
}
