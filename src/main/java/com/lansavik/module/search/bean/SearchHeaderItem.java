/*
 * Section header row with a fixed title and type 0, which SearchManager places before the app and
 * contact sections.
 */
package com.lansavik.module.search.bean;

public class SearchHeaderItem implements SearchItem {
    private String title;

    public SearchHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 0;
    }
}
