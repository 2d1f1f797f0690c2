/*
 * Runs SimpleSearchActivity.doSearch when the search button is tapped, the same action
 * EnterKeyListener starts on Enter.
 */
package com.lansavik.module.search.ui;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SimpleSearchActivity activity;

    SearchClickListener(SimpleSearchActivity simpleSearchActivity) {
        activity = simpleSearchActivity;
    }

    @Override
    public void onClick(View v) {
        activity.doSearch();
    }

}
