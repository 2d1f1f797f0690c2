/*
 * A ViewPager page listener that can bind a pager and select an item.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.support.v4.view.ViewPager;

public interface WpTabIndicator extends ViewPager.OnPageChangeListener {

    public void setViewPager(ViewPager view);

    public void setCurrentItem(int item);

}
