/*
 * Hosts four theme lists for one category as pager pages, each an AbsThemeListFragment subclass.
 * start puts the category into the intent. onCreate titles the screen with the category name and
 * hands the same extras bundle to every page, so each fragment finds "category" in its arguments.
 * The nested fragments differ only in the sort keyword and the numeric argument they pass to
 * queryThemes.
 */
package com.lansavik.module.themes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.debug.log.DebugLog;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.goods.GoodsCategory;

public class CategoryThemesActivity extends BaseWpPagerActivity {
    /**
     * Does nothing when context is null.
     */
    public static void start(Context context, GoodsCategory category) {
        if (context != null) {
            Intent intent = new Intent(context, CategoryThemesActivity.class);
            intent.putExtra("category", category);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The generic title is set first and is replaced below only when the extras carry a
        // non-null category.
        setTitle(AppStoreResourceIds.launcher_cell_theme);

        Bundle bundle = getIntent().getExtras();
        // A missing key is only logged. Construction continues with a null category, which keeps
        // the generic title.
        if (!bundle.containsKey("category")) {
            DebugLog.print(new String[]{"category not found"});
        }
        GoodsCategory category = (GoodsCategory) bundle.getSerializable("category");
        if (category != null) {
            setTitle(category.getCategoryName());
        }
        // All four pages receive the same Bundle instance as their arguments.
        addPage(AppStoreResourceIds.global_category_hot_free, new HotFreeThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_hot_pay, new HotChargedThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_highest_rating, new RatingThemeFragment(), bundle);
        addPage(AppStoreResourceIds.global_category_newest, new NewThemeFragment(), bundle);

    }

    public static class HotChargedThemeFragment extends AbsThemeListFragment {

        /**
         * isLoadMore is ignored, and the page comes from getPageCount(). No request is sent when
         * the api provider was not injected.
         */
        @Override
        protected void loadData(boolean isLoadMore) {
            if (themeApi != null) {
                themeApi.getFileApi().queryThemes(getCategoryId(),
                        "hot", getPageCount(), 1,
                        getHttpHandler());
            }
        }
    }

    public static class HotFreeThemeFragment extends AbsThemeListFragment {
        @Override
        protected void loadData(boolean isLoadMore) {
            if (themeApi != null) {
                themeApi.getFileApi().queryThemes(getCategoryId(),
                        "hot", getPageCount(), 0,
                        getHttpHandler());
            }
        }
    }

    public static class NewThemeFragment extends AbsThemeListFragment {

        @Override
        protected void loadData(boolean isLoadMore) {
            // This is the same request as on the other pages, using the "new" keyword and -1 as
            // the fourth argument.
            if (themeApi != null) {
                themeApi.getFileApi().queryThemes(getCategoryId(),
                        "new", getPageCount(), -1,
                        getHttpHandler());
            }
        }
    }

    public static class RatingThemeFragment extends AbsThemeListFragment {

        @Override
        protected void loadData(boolean isLoadMore) {
            if (themeApi != null) {
                themeApi.getFileApi().queryThemes(getCategoryId(),
                        "rate", getPageCount(), -1,
                        getHttpHandler());
            }
        }
    }
}
