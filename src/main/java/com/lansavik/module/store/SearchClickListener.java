/*
 * Submits the current search text when the search button is clicked, taking the same path as the
 * Enter key.
 */
package com.lansavik.module.store;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final BaseSearchActivity activity;

    SearchClickListener(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSearch();
    }
}
