/*
 * Serializable, Gson-mapped group with a title under key f0 and a LauncherIconItem list under key
 * f1. The list is null after parsing when f1 is absent, and addItem creates it on first use.
 * hasItems and getFirstItem both handle a null or empty list.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 带标题的项目分组.
 * @see #getTitle()
 * @see #getFirstItem(int)
 */
public class ThemeGroup implements Serializable {

    @SerializedName("f0")
    String title;
    @SerializedName("f1")
    private ArrayList<LauncherIconItem> items;

    public String getTitle() {
        return title;
    }

    /**
     * @param from 未使用
     * @return 此分组中的第一个元素, 没有元素时返回 {@literal null}
     */
    public LauncherIconItem getFirstItem(int from) {
        return items != null && items.size() > 0 ? items.get(0) : null;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    /**
     * Creates the list on first use, so items added here work even when the list was never
     * created.
     */
    public void addItem(LauncherIconItem item) {
        if (items == null)
            items = new ArrayList<LauncherIconItem>();
        items.add(item);
    }

    /**
     * A null item list prints as null, and each item prints through its own toString.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        strbuf.append('f').append("{");
        strbuf.append("f0=").append("'").append(title).append("'");
        strbuf.append(", f1=").append(items);
        strbuf.append("}");
        return strbuf.toString();
    }

    /**
     * Returns the same value as getTitle.
     */
    public String getValue() {
        return getTitle();
    }
}
