/*
 * Extends ThemeItem with detail fields from JSON: description, creator, class name, thumbnail and
 * full image URLs, rate and comment counts, and a creation time. The fields are package-private so
 * that ThemeDetailDeserializer can assign them directly.
 */
package com.lansavik.modules.theme.model;

import com.google.gson.annotations.SerializedName;

public class ThemeDetail extends ThemeItem {

    @SerializedName("desc")
    String description;

    @SerializedName("createuname")
    String creator;

    @SerializedName("classname")
    String className;

    @SerializedName("photos_s")
    String[] thumbnails;

    @SerializedName("photos")
    String[] images;

    @SerializedName("ratetimes")
    int rateCount;

    @SerializedName("commenttimes")
    int commentCount;

    @SerializedName("createtime")
    String createTime;

    public String getDescription() {
        return description;
    }

    public String getCreator() {
        return creator;
    }

    public String[] getThumbnails() {
        return thumbnails;
    }

    public String[] getImages() {
        return images;
    }

    public int getRateCount() {
        return rateCount;
    }

    /** The price in coins, kept as the level (0 is free). */
    public int getPrice() {
        return getLevel();
    }

    /**
     * Returns the same images array, not a copy, so changes made through either getter are shared.
     */
    public String[] getPreviews() {
        return getImages();
    }
}
