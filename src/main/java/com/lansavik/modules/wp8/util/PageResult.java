/*
 * One page of results with its page number and total count; whether it is empty depends only on
 * items.
 */
package com.lansavik.modules.wp8.util;

import java.util.List;

public class PageResult<T> {

    public List<T> items;
    public int pageNumber;
    public int totalCount;

    public PageResult() {
        pageNumber = 0;
        totalCount = 0;
    }

    public PageResult(int pageNumber, int totalCount, List<T> items) {
        this.pageNumber = pageNumber;
        this.totalCount = totalCount;
        this.items = items;
    }

    /**
     * Null or empty items count as empty even when totalCount is positive, for example totalCount
     * 10 with items null.
     */
    public boolean isEmpty() {
        return (items == null) || (items.isEmpty());
    }

    public boolean isDataEmpty() {
        return isEmpty();
    }
}
