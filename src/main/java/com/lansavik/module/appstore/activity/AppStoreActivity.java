/*
 * Builds the main app store screen as a pager with three tabs: recommended apps, necessary apps
 * and categories. Each tab is a new fragment added in display order. The options menu inflates the
 * shared app list menu, and picking any of its items opens SearchActivity.
 */
package com.lansavik.module.appstore.activity;

import android.content.Intent;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.fragment.CategoryListFragment;
import com.lansavik.module.appstore.fragment.NecessaryListFragment;
import com.lansavik.module.appstore.fragment.RecAppListFragment;

public class AppStoreActivity extends BaseWpPagerActivity {

    @Override
    protected void initViews() {
        // The base views are set up before the title and pages are added to them.
        super.initViews();
        setTitle(AppStoreResourceIds.app_store_main_title);
        // The third argument is the fragment's arguments bundle; none of the three tabs receives
        // one.
        addPage(AppStoreResourceIds.app_store_recommet_app, new RecAppListFragment(), null);
        addPage(AppStoreResourceIds.app_store_necessary_app, new NecessaryListFragment(), null);
        addPage(AppStoreResourceIds.app_store_class_app, new CategoryListFragment(), null);

        // Runs after all pages are added, passing the global_net_error string resource.
        checkNetworkRes(AppStoreResourceIds.global_net_error);
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_app_list, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        // The selected item is never inspected, so every entry in menu_app_list leads to the same
        // search screen.
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        return super.onWpItemSelected(item);
    }
}
