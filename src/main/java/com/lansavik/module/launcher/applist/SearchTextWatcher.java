/*
 * Reruns the app list search on each edit: afterTextChanged calls panel.doSearch() without passing
 * the Editable, so the panel must read the query from the box itself.
 */
package com.lansavik.module.launcher.applist;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the app list as the search box changes.
 */
class SearchTextWatcher implements TextWatcher {
    final AppListPanel panel;

    SearchTextWatcher(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        panel.doSearch();
    }
}
