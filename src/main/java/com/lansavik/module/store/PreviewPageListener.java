/*
 * Keeps the preview counter text in line with the selected page; scroll events are ignored.
 */
package com.lansavik.module.store;

import android.support.v4.view.ViewPager;

import com.lansavik.module.appstore.AppStoreResourceIds;

class PreviewPageListener implements ViewPager.OnPageChangeListener {
    final StorePreviewPagerActivity activity;

    PreviewPageListener(StorePreviewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so the counter uses position + 1. For example, the third of
        // five images gives the arguments 3 and 5.
        String text =activity.getString(AppStoreResourceIds.theme_viewpager_indicator, position + 1, activity.viewPager.getAdapter().getCount());
        activity.indicatorView.setText(text);
    }
}
