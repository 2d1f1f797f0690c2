/*
 * Supplies one StorePreviewFragment per image URL; a null array gives zero pages.
 */
package com.lansavik.module.store;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    final StorePreviewPagerActivity activity;
    String[] urls;

    public PreviewPagerAdapter(StorePreviewPagerActivity activity, FragmentManager fm, String[] imageUrl) {
        super(fm);
        this.activity = activity;
        this.urls = imageUrl;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so this index is in range whenever
        // urls is non-null.
        String url = urls[position];
        return StorePreviewFragment.newInstance(activity, url);
    }
}
