/*
 * On the keyboard search action, the trimmed query is turned into a URL by the search popup,
 * opened in the in-app browser and saved to search history under "search.super". Other actions
 * return false and are left to the default handling.
 */
package com.lansavik.module.launcher.applist;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.WebActivity;

class EditorActionListener implements TextView.OnEditorActionListener {
    final AppListPanel panel;

    EditorActionListener(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            String query = panel.searchEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(query)) {
                String url = panel.searchManager.getLabel(query);
                WebActivity.openInBrowser(panel.context, url);
                SearchReFragment.saveHistory(panel.context, query, "search.super");
            }
            // The search action is consumed even for an empty query.
            handle = true;
        }
        return handle;
    }
}
