/*
 * Controller that adds nothing to the base manager and context.
 */
package com.lansavik.module.search.controller;

/**
 * 工具搜索控制器
 */
public class ToolSearchController extends SearchControllerBase {
    public ToolSearchController(SearchManager manager) {
        super(manager);
    }
}
