/*
 * Serializable category record filled from the JSON keys id, name and count; getId and getTitle
 * are aliases for the category id and name getters.
 */
package com.lansavik.modules.goods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsCategory implements Serializable {

    @SerializedName("id")
    protected long categoryId;

    @SerializedName("name")
    protected String categoryName;

    /**
     * No setter exists, so the count stays 0 unless JSON or Java deserialization supplies it.
     */
    @SerializedName("count")
    protected int goodsCount;

    public int getGoodsCount() {
        return goodsCount;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(long id) {
        this.categoryId = id;
    }

    public void setCategoryName(String name) {
        this.categoryName = name;
    }

    /**
     * Prints only the id and name, under the labels mId and mName.
     */
    @Override public String toString() {
        return "GoodsCategory{" +
                "mId=" + categoryId +
                ", mName='" + categoryName + '\'' +
                '}';
    }

    public long getId() {
        return getCategoryId();
    }

    public String getTitle() {
        return getCategoryName();
    }
}
