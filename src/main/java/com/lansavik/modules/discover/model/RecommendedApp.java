/*
 * Serializable recommended-app entry filled by Gson, holding a name, a display size, a package
 * name, a category type id and three icon strings. getIcon chooses one of the icons, trying icon72
 * first, then icon48, then icon32.
 */
package com.lansavik.modules.discover.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendedApp implements Serializable {

    /**
     * 应用名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 显示大小
     */
    @SerializedName("size")
    private String size;

    /**
     * 包名
     */
    @SerializedName("packagename")
    private String packageName;

    @SerializedName("ctypeid")
    private int ctypeId;

    @SerializedName("icon32")
    private String icon32;

    @SerializedName("icon48")
    private String icon48;

    @SerializedName("icon72")
    private String icon72;
    
    private int rank = -1;
    
    private String localPath = null;
    
    private String localName  =null;
    
    private String localDescription = null;

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

	public int getCtypeId() {
        return ctypeId;
    }

    /**
     * Returns the first of icon72, icon48 and icon32 that is neither null nor empty, or null when
     * none qualifies. For example, icon72 null and icon48 "a.png" gives "a.png".
     */
    public String getIcon() {
        return !TextUtils.isEmpty(icon72) ? icon72 : !TextUtils.isEmpty(icon48) ? icon48 : !TextUtils.isEmpty(icon32) ? icon32 : null;
    }
}
