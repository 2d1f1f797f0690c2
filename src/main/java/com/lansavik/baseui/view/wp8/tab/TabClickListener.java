/*
 * Click handler shared by all tabs: it moves the indicator's pager to the clicked tab's index and
 * calls the reselect listener when that tab was already current.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final WpTabPageIndicator indicator;

    TabClickListener(WpTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        TabItemView itemView = (TabItemView) view;
        // Read before switching, so a match means the tab was reselected.
        int currentItem = indicator.viewPager.getCurrentItem();
        int i = itemView.getTabIndex();
        indicator.viewPager.setCurrentItem(i);
        if (currentItem == i && indicator.reselectListener != null) {
            indicator.reselectListener.onTabReselected(i);
        }
    }
}
