package com.lansavik.module.store;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Clearing the search input goes back from the results to the suggestions (hot words and
 * history).
 */
class SearchTextWatcher implements TextWatcher {

    final BaseSearchActivity activity;

    SearchTextWatcher(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString().trim()) && activity.searchFragment != null) {
            activity.replaceFragment(activity.searchFragment);
        }
    }
}
