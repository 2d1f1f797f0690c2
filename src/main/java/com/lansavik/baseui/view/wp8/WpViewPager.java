/*
 * Wraps any adapter in a WpViewPagerAdapterWrapper that maps between the positions the base pager
 * uses (virtual) and the adapter's own positions (real). The public getCurrentItem, setCurrentItem
 * and getAdapter work in real positions, while the base class only sees virtual ones. The
 * WpPageChangeListener created in each constructor is the only listener registered with the base
 * class, and the client listener is only stored in a field. setLoopEnable and
 * onInterceptTouchEvent read the wrapper, so an adapter must be set before they are called.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lansavik.baseui.view.menu.WpMenuContext;

public class WpViewPager extends ViewPager {

    WpViewPagerAdapterWrapper adapterWrapper;
    OnPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener internalPageListener;
    private boolean boundaryCaching = false;

    public WpViewPager(Context context) {
        super(context);
        internalPageListener = new WpPageChangeListener(this);
        attachInternalListener();
    }

    public WpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        internalPageListener = new WpPageChangeListener(this);
        attachInternalListener();
    }

    public void setLoopEnable(boolean enable) {
        adapterWrapper.enabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With a single page the pager never intercepts, so the child views get the swipes.
        if (adapterWrapper.getCount() == 1) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setBoundaryCaching(boolean flag) {
        // The flag is kept so that an adapter set later gets it when it is wrapped.
        boundaryCaching = flag;
        if (adapterWrapper != null) {
            adapterWrapper.setCacheEdgePages(flag);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A wrapper passed in is used as it is, keeping its own edge-caching setting.
        if (!(adapter instanceof WpViewPagerAdapterWrapper)) {
            adapterWrapper = new WpViewPagerAdapterWrapper(adapter);
            adapterWrapper.setCacheEdgePages(boundaryCaching);
        } else {
            adapterWrapper = (WpViewPagerAdapterWrapper) adapter;
        }

        super.setAdapter(adapterWrapper);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter, not the wrapper, or null if none is set.
        return adapterWrapper != null ? adapterWrapper.getWrappedAdapter()
                : adapterWrapper;
    }

    /** The pager's own (virtual) position, before the wrapper maps it to a real page. */
    static int getCurrentRealItem(WpViewPager viewPager) {
        return viewPager.getVirtualItem();
    }

    private int getVirtualItem() {
        return super.getCurrentItem();
    }

    @Override
    public int getCurrentItem() {
        if (adapterWrapper != null) {
            // Without an adapter this reports 0, so setCurrentItem(0) then returns early.
            return adapterWrapper.toRealPosition(super.getCurrentItem());
        }
        return 0;
    }

    @Override
    public void setCurrentItem(int index, boolean smoothScroll) {
        WpMenuContext.getLogger().debug(Integer.valueOf(index));

        if (adapterWrapper != null) {
            // Converts the real index to a virtual one; with no adapter the call is ignored.
            super.setCurrentItem(adapterWrapper.toVirtualPosition(index),
                    smoothScroll);
        }
    }

    @Override
    public void setCurrentItem(int index) {
        // Does nothing when the real index is already current; otherwise it scrolls smoothly.
        if (getCurrentItem() == index)
            return;
        setCurrentItem(index, true);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The listener is not registered with the base class, so the internal listener stays the
        // one the base pager calls.
        pageChangeListener = listener;
    }

    private void attachInternalListener() {
        super.setOnPageChangeListener(internalPageListener);
    }
}
