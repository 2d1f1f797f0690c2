/*
 * Base for search controllers, holding the SearchManager and the application context it supplies;
 * subclasses reach both through protected fields.
 */
package com.lansavik.module.search.controller;

import android.content.Context;

/**
 * 搜索控制器基类
 */
public abstract class SearchControllerBase {
    protected SearchManager manager;
    protected Context context;

    public SearchControllerBase(SearchManager manager) {
        this.manager = manager;
        this.context = manager.getContext();
    }

    public SearchManager getManager() {
        return this.manager;
    }
}
