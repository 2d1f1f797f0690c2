/*
 * Controller that adds nothing to the base manager and context.
 */
package com.lansavik.module.search.controller;

/**
 * 设置搜索控制器
 */
public class SettingsSearchController extends SearchControllerBase {
    public SettingsSearchController(SearchManager manager) {
        super(manager);
    }
}
