package com.lansavik.module.search.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the search box. On SearchActivity a word shows the local results as it is typed; on
 * both screens an emptied box goes back to the recommendations (hot words and history).
 * The screens' popup controllers are read at each change, as they are made after this watcher.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchActivity searchActivity;
    final SimpleSearchActivity simpleActivity;

    SearchTextWatcher(SearchActivity activity) {
        this.searchActivity = activity;
        this.simpleActivity = null;
    }

    SearchTextWatcher(SimpleSearchActivity activity) {
        this.searchActivity = null;
        this.simpleActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        if (searchActivity != null && searchActivity.searchHelper != null) {
            searchActivity.showSearchResult();
            if (key.length() > 0) {
                searchActivity.searchHelper.setLabel(key);
            } else {
                searchActivity.searchHelper.dismiss();
            }
        } else if (simpleActivity != null && simpleActivity.popupController != null && key.length() == 0) {
            simpleActivity.popupController.dismiss();
        }
    }
}
