/*
 * Serializable comment on a theme, mapped from the JSON keys name, content, brand, rate and
 * pubtime, with a plain getter and setter for each. The publish time stays a raw string and the
 * rate stays an int.
 */
package com.lansavik.modules.theme.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeComment implements Serializable {

    @SerializedName("name")
    private String userName;

    @SerializedName("content")
    private String content;

    @SerializedName("brand")
    private String brand;

    @SerializedName("rate")
    private int rate;

    @SerializedName("pubtime")
    private String pubTime;

    public String getUserName() {
        return userName;
    }

    /**
     * True for a null name as well as an empty one, so callers can test this before showing
     * getUserName.
     */
    public boolean isNameEmpty() {
        return TextUtils.isEmpty(userName);
    }

    public String getContent() {
        return content;
    }

    public String getBrand() {
        return brand;
    }

    public int getRate() {
        return rate;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }
}
