/*
 * App search screen on top of BaseSearchActivity. It swaps between a suggestion fragment and one
 * SearchResultFragment instance. The same result fragment is the search listener, so submitted
 * queries reach the fragment that onSearchSubmitted then shows. The search button is turned into a
 * scan button. A scanned result is either shown in a dialog or opened in a browser.
 */
package com.lansavik.module.appstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;

import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.fragment.AppSearchReFragment;
import com.lansavik.module.appstore.fragment.SearchResultFragment;
import com.lansavik.module.store.BaseSearchActivity;

public class SearchActivity extends BaseSearchActivity {

    private SearchResultFragment resultFragment;

    @Override
    protected boolean shouldInit() {
        // Set before the base initialisation runs; isActive later passes this value to the
        // suggestion fragment as "search_type".
        searchType = "app";
        return super.shouldInit();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(AppStoreResourceIds.app_store_search);

        // Created once per activity; the listener registration below and onSearchSubmitted both
        // use this one instance.
        resultFragment = new SearchResultFragment();
        searchListener = resultFragment;

        searchButton.setImageResource(AppStoreDrawables.ic_appstore_quick_response);
        searchButton.setOnClickListener(new ScanClickListener(this));
    }

    @Override
    protected void isActive() {
        // Each call builds a new AppSearchReFragment whose arguments carry the search type, and
        // wires its callbacks back to this activity.
        Bundle params = new Bundle();
        params.putString("search_type", searchType);
        searchFragment = (SearchReFragment) Fragment.instantiate(this, AppSearchReFragment.class.getName(), params);
        searchFragment.setListener(this);
        replaceFragment(searchFragment);
    }

    @Override
    protected void onSearchSubmitted() {
        replaceFragment((Fragment) resultFragment);
    }

    @Override
    protected void setupSearchInput(EditText search) {
        search.setHint(AppStoreResourceIds.launcher_app_search_hint);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored; a successful scan delivers its text in the "result" extra.
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("result");

            Uri uri = Uri.parse(result);
            String scheme = uri.getScheme();
            // A result with no scheme, such as the plain word "hello", is shown as text in a
            // dialog; anything with a scheme is handed to the browser.
            if (TextUtils.isEmpty(scheme)) {
                new WpDialogBuilder(this)
                        .setTitle(AppStoreResourceIds.app_store_title_scan_result)
                        .setMessage(result)
                        .setPositiveButton(AppStoreResourceIds.global_ok, null)
                        .show();
            } else {
                WebActivity.openInBrowser(activity, result);
            }
        }
    }
}
