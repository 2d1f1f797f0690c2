package com.lansavik.module.themes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.debug.log.DebugLog;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.goods.GoodsCategory;

/**
 * Pager holding four theme lists for one category. Every page gets the same extras bundle, so each
 * can read "category".
 */
public class CategoryThemesActivity extends BaseWpPagerActivity {
    public static void start(Context context, GoodsCategory category) {
        // A null context starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, CategoryThemesActivity.class);
            intent.putExtra("category", category);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(AppStoreResourceIds.launcher_cell_theme);

        // Must be launched with extras, as start() does. A missing "category" key is only logged,
        // and the pages then query with category id 0.
        Bundle bundle = getIntent().getExtras();
        if (!bundle.containsKey("category")) {
            DebugLog.print(new String[]{"category not found"});
        }
        GoodsCategory category = (GoodsCategory) bundle.getSerializable("category");
        if (category != null) {
            setTitle(category.getCategoryName());
        }
        addPage(AppStoreResourceIds.global_category_hot_free, new CategoryThemesActivity$HotFreeThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_hot_pay, new CategoryThemesActivity$HotChargedThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_highest_rating, new CategoryThemesActivity$RatingThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_newest, new CategoryThemesActivity$NewThemeFragment(), bundle);

    }
}
