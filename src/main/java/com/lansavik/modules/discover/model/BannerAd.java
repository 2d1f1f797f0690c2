/*
 * Serializable banner record filled by Gson from the id, imageurl, name and href keys. The
 * two-argument constructor sets only the image and the name. The no-argument constructor passes
 * two nulls, so id stays 0 and href stays null until Gson or a caller sets them.
 */
package com.lansavik.modules.discover.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerAd implements Serializable {

    @SerializedName("id")
    public long     id;

    @SerializedName("imageurl")
    public String   imageUrl = null;

    @SerializedName("name")
    public String   name = null;

    @SerializedName("href")
    public String   href = null;

    /**
     * Marked transient, so both Java serialization and Gson's default rules skip it; it is null
     * after either kind of deserialization.
     */
    private transient Uri uri = null;
    
    public BannerAd(String icon, String label) {
        this.imageUrl = icon;
        this.name = label;
    }
    
    public BannerAd() {
        this(null, null);
    }
    
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("BannerAds{");
        sb.append("id=").append(id);
        sb.append(", icon='").append(imageUrl).append('\'');
        sb.append(", label='").append(name).append('\'');
        sb.append(", uri='").append(href).append('\'');
        sb.append(", mUri=").append(uri);
        sb.append('}');
        return sb.toString();
    }
}
