/*
 * Controller holding an empty item list and adding nothing else to the base.
 */
package com.lansavik.module.search.controller;

import java.util.ArrayList;
import java.util.List;

public class SearchListController extends SearchControllerBase {
    List<Object> items;

    public SearchListController(SearchManager manager) {
        super(manager);
        items = new ArrayList<>();
    }
}
