/*
 * Sits between a WpViewPager and its pageChangeListener, mapping each pager position through
 * adapterWrapper.toRealPosition before forwarding it. When the pager rests on position 0 or
 * getCount()-1, it jumps to the mapped position without animation. That happens in onPageScrolled
 * after two calls in a row with offset 0, or in onPageScrollStateChanged on SCROLL_STATE_IDLE.
 * lastOffset and lastPosition carry state from one callback to the next, and both start at -1.
 */
package com.lansavik.baseui.view.wp8;

import android.support.v4.view.ViewPager;

import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.logging.Logger;

class WpPageChangeListener implements ViewPager.OnPageChangeListener {

    final WpViewPager viewPager;
    private float lastOffset;
    private float lastPosition;

    WpPageChangeListener(WpViewPager viewPager) {
        this.viewPager = viewPager;
        lastOffset = -1;
        lastPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        int realPosition = viewPager.adapterWrapper.toRealPosition(position);

        // Repeat selections of the same mapped position are dropped and not forwarded; the -1
        // start value lets the first selection through.
        if (lastPosition != realPosition) {
            lastPosition = realPosition;
        } else {
            return;
        }

        if (viewPager.pageChangeListener != null) {
            viewPager.pageChangeListener.onPageSelected(realPosition);
            if (Logger.isEnabled()) {
                WpMenuContext.getLogger().debug("notice page selected"+ realPosition);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int actualPosition = position;
        if (viewPager.adapterWrapper != null) {
            int realPosition = viewPager.adapterWrapper.toRealPosition(position);
            actualPosition = realPosition;
            // The previous call must also have had offset 0, so the jump happens only once the
            // pager has settled on an edge position, not while a drag is moving through it.
            if (offset == 0 && lastOffset == 0 && (position == 0 || position == viewPager.adapterWrapper.getCount() - 1)) {
                viewPager.setCurrentItem(realPosition, false);
            }
        }

        lastOffset = offset;
        if (viewPager.pageChangeListener != null) {
            // Every mapped position except the last real page is forwarded with its offset
            // unchanged.
            if (actualPosition != viewPager.adapterWrapper.getRealCount() - 1) {
                viewPager.pageChangeListener.onPageScrolled(actualPosition, offset, offsetPixels);
            } else {
                /*
                 * On the last real page, report the first page once scrolled
                 * past half way, otherwise report the last page without offset.
                 */
                if (offset > .5) {
                    // For example, with 4 real pages, position 3 at offset 0.6 is reported as (0,
                    // 0, 0), and at offset 0.3 it is reported as (3, 0, 0).
                    viewPager.pageChangeListener.onPageScrolled(0, 0, 0);
                } else {
                    viewPager.pageChangeListener.onPageScrolled(actualPosition, 0, 0);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (viewPager.adapterWrapper != null) {
            // The edge test uses the pager's current item, and the jump target is that item mapped
            // through toRealPosition.
            int currItem = WpViewPager.getCurrentRealItem(viewPager);
            int realPosition = viewPager.adapterWrapper.toRealPosition(currItem);

            if (state == ViewPager.SCROLL_STATE_IDLE && (currItem == 0 || currItem == viewPager.adapterWrapper.getCount() - 1)) {
                viewPager.setCurrentItem(realPosition, false);
            }
        }

        if (viewPager.pageChangeListener != null) {
            viewPager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
