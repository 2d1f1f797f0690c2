/*
 * Pager activity that builds its pages from PageInfo entries passed in the launching intent and
 * takes its title from the same intent. start and createIntent put the same two extras; initViews
 * reads them back and adds one page per PageInfo, creating each fragment from its class name and
 * arguments.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;

/**
 * Description:多页的Pager实现
 */
public class CommonPagerActivity extends BaseWpPagerActivity {

    public static void start(Context context, String keyword, PageInfo... pageInfos) {
        Intent starter = new Intent(context, CommonPagerActivity.class);
        starter.putExtra("PageInfo", pageInfos);
        starter.putExtra("Title", keyword);
        context.startActivity(starter);
    }

    public static Intent createIntent(Context context, String keyword, PageInfo... pageInfos) {
        Intent starter = new Intent(context, CommonPagerActivity.class);
        starter.putExtra("PageInfo", pageInfos);
        starter.putExtra("Title", keyword);
        return starter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(getIntent().getStringExtra("Title"));
        Parcelable[] pageInfos = getIntent().getParcelableArrayExtra("PageInfo");
        // The PageInfo extra must be present, because this loop does not handle a null array;
        // entries that are not PageInfo are skipped.
        for (Parcelable parcelable : pageInfos) {
            if (parcelable instanceof PageInfo) {
                PageInfo pageInfo = (PageInfo) parcelable;
                // The same Bundle becomes the fragment's arguments and is also passed to addPage.
                addPage(pageInfo.title, Fragment.instantiate(this, pageInfo.fragmentClass, pageInfo.arguments),
                        pageInfo.arguments);
            }
        }
    }
}
