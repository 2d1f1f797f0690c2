/*
 * Abstract base holding the page count and page number that a paged response carries, mapped by
 * Gson; either stays 0 when its field is missing.
 */
package com.lansavik.modules.api;

import com.google.gson.annotations.SerializedName;

public abstract class PageInfo2 {
    @SerializedName(value = "pagecount")
    private int pageCount;

    @SerializedName(value = "pageno")
    private int pageNo;

    public PageInfo2() {
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }
}
