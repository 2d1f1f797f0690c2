/*
 * Shows one goods category's wallpapers as three pager pages: hot free, hot paid and newest. start
 * packs the category and a type into the intent. onCreate passes the whole extras bundle to each
 * page as its arguments, so every fragment sees both. The title starts as the generic wallpaper
 * category string and becomes the category's name when one is present.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.f.a.a_2;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.wallpaper.fragment.HotChargedPaperFragment;
import com.lansavik.module.wallpaper.fragment.HotFreePaperFragment;
import com.lansavik.module.wallpaper.fragment.NewPaperFragment;
import com.lansavik.modules.goods.GoodsCategory;

public class CategoryPaperActivity extends BaseWpPagerActivity {

    public static void start(Context context, GoodsCategory category, int type){
        if (context != null){
            Intent intent = new Intent(context, CategoryPaperActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppStoreResourceIds.wallpaper_category_title);
        Bundle args = getIntent().getExtras();
        // A missing category does not stop creation; getSerializable below then returns null and
        // the generic title stays.
        if (!args.containsKey("category")){
            a_2.c(new String[]{"category not found"});
        }
        GoodsCategory category = (GoodsCategory) args.getSerializable("category");
        if (category != null)
            setTitle(category.getCategoryName());

        addPage(AppStoreResourceIds.global_category_hot_free, new HotFreePaperFragment(), args);
        addPage(AppStoreResourceIds.global_category_hot_pay, new HotChargedPaperFragment(), args);
        addPage(AppStoreResourceIds.global_category_newest, new NewPaperFragment(), args);
    }
}
