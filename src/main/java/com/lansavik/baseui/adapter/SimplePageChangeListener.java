/*
 * Listener for ViewPager page changes whose callbacks do nothing, so callers can subclass it and
 * override only the ones they need.
 */
package com.lansavik.baseui.adapter;

import android.support.v4.view.ViewPager;

public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
