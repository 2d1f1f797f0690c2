/*
 * Search screen for themes that shows ThemeSearchResultFragment once a query is submitted.
 * searchType is assigned before super.initViews runs. The single result fragment is created once
 * and also serves as the search listener. Pressing back while results are visible clears the input
 * and calls isActive instead of leaving.
 */
package com.lansavik.module.themes;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.EditText;

import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.store.BaseSearchActivity;

public class ThemeSearchActivity extends BaseSearchActivity {

    private ThemeSearchResultFragment resultFragment;

    @Override
    protected void initViews() {

        searchType = "theme";

        super.initViews();

        setTitle(AppStoreResourceIds.theme_search);
        resultFragment = new ThemeSearchResultFragment();
        this.searchListener = resultFragment;
    }

    @Override
    protected void onSearchSubmitted() {
        replaceFragment((Fragment) resultFragment);
    }

    @Override
    protected void setupSearchInput(EditText searchInput) {
        searchInput.setHintTextColor(getResources().getColor(ColorRes.gray));
        searchInput.setHint(AppStoreResourceIds.theme_input_keyword);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here. Repeats and other keys go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Logger.getPageLogger().debug("fragment :" + resultFragment.isVisible());
            if (resultFragment.isVisible()) {
                searchInput.setText("");
                isActive();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
