/*
 * Popup category with an id, name, icon, color and a list of LinkInfo entries, read from JSON.
 * Links arrive as an array, and getUrls moves them into a list on its first call. writeObject
 * turns the list back into the array before default serialization.
 */
package com.lansavik.modules.popup.model;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryInfo implements Serializable {

    @SerializedName("id")
    private int categoryId;
    @SerializedName("name")
    private String categoryName;
    @SerializedName("icon")
    private String categoryIcon;
    @SerializedName("color")
    private String categoryColor;

    @SerializedName("urls")
    private LinkInfo[] urls;
    /**
     * Java serialization and Gson both skip this transient field. A copy serialized after getUrls
     * has run gets its array back from this list, see writeObject.
     */
    private transient List<LinkInfo> urlList;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Once converted, urls is null and urlList is the only copy, so each later call returns that
     * same list and edits to it reach serialized output; when no links were parsed it returns
     * null.
     */
    public List<LinkInfo> getUrls() {
        if (null != urlList) {
            return urlList;
        }
        if (null != urls) {
            urlList = new ArrayList<>(urls.length);
            Collections.addAll(urlList, urls);
            urls = null;
        }
        return urlList;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if (null != urlList) {
            urls = urlList.toArray(new LinkInfo[0]);
        }
        out.defaultWriteObject();
    }
}
