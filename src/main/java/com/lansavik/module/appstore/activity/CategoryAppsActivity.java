/*
 * Shows the apps of one category, or a game recommendation page when no category was passed. The
 * launching intent chooses between the two. The activity checks its
 * "com.lansavik.module.appstore.category" extra and adds exactly one page. The menu and search
 * behaviour match AppStoreActivity.
 */
package com.lansavik.module.appstore.activity;

import android.content.Intent;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.fragment.CategoryAppsFragment;
import com.lansavik.module.appstore.fragment.GameRecFragment;
import com.lansavik.modules.discover.model.AppCategory;

import java.io.Serializable;

public class CategoryAppsActivity extends BaseWpPagerActivity {

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(AppStoreResourceIds.app_store_main_title);

        Serializable intentExtra = getIntent().getSerializableExtra("com.lansavik.module.appstore.category");
        // isInstance is false for null, so a missing extra, or an extra of another type, falls
        // through to the game page.
        if (AppCategory.class.isInstance(intentExtra)) {
            AppCategory category = (AppCategory) intentExtra;
            // The page title comes from the category itself, and the fragment receives the whole
            // extras bundle, including the category under the same key.
            addPage(category.getTitle(), new CategoryAppsFragment(), getIntent().getExtras());
        } else {
            addPage(AppStoreResourceIds.app_store_game, new GameRecFragment(), null);
        }
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_app_list, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        // Any menu item, whatever its id, opens the search screen.
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        return super.onWpItemSelected(item);
    }
}
