/*
 * Hosts a ViewPager of fragment pages with a tab indicator placed in the custom title panel.
 * initViews builds the pager and adapter, subclasses add pages through addPage, and onPostCreate
 * attaches the adapter and tabs. The starting page is read from the intent's currentPage extra in
 * onCreate, before onPostCreate uses it to select a page. Pages added after the pager is attached
 * show up only after notifyPagesChanged.
 */
package com.lansavik.baseui.app.wp8;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.adapter.FragmentTabAdapter;
import com.lansavik.baseui.view.wp8.tab.WpTabPageIndicator;
import com.lansavik.logging.Logger;

public class BaseWpPagerActivity extends BaseWpActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private int currentPage = -1;
    private FragmentTabAdapter pagerAdapter;
    private WpTabPageIndicator tabIndicator;
    /**
     * This chooses both the layout and the adapter mode, so setWpLayoutEnabled has to run before
     * initViews.
     */
    private boolean wpLayoutEnabled = true;

    @Override
    protected void initViews() {
        setContentView(wpLayoutEnabled ? LayoutIds.base_layout_wp_pager : LayoutIds.base_layout_pager);
        viewPager = (ViewPager)findViewById(ViewIds.wp_pager);
        if(viewPager == null) {
            Logger.getZhengzhouLogger().error("pager no found. checking layout for id 'wp_pager'");
            // finish() does not stop this method. The adapter is still created, but initPager
            // later skips because viewPager is null.
            finish();
        }
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this, wpLayoutEnabled);
        // The tab layout goes into the custom title panel, which exists only when the parent's
        // themed frame was built. Otherwise it is not inflated here.
        setCustomTitleLayout(LayoutIds.base_layout_wp_tab);
        tabIndicator = (WpTabPageIndicator)findViewById(ViewIds.wp_pager_tab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCurrentPage();
    }

    protected final int loadCurrentPage() {
        Intent intent = getIntent();
        if(intent != null) {
            currentPage = intent.getIntExtra("currentPage", -1);
        }
        return currentPage;
    }

    protected final void setWpLayoutEnabled(boolean wpLayoutEnabled) {
        this.wpLayoutEnabled = wpLayoutEnabled;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The null-adapter check keeps a pager that a subclass already set up from being reset.
        if (viewPager != null && pagerAdapter != null && viewPager.getAdapter() == null) {
            initPager();
        }
    }

    public void initPager() {
        if(pagerAdapter != null && viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        	if(tabIndicator != null) {
                tabIndicator.setViewPager(viewPager);
                tabIndicator.setOnPageChangeListener(this);
            }
            // The default of -1 keeps the first page. selectPage range-checks the index, so an
            // extra of 3 with two pages leaves the pager on page 0.
            if(currentPage >= 0) {
                selectPage(currentPage, false);
            }
        }
    }

    public void addPage(@StringRes int titleId, Fragment fragment, Bundle bundle) {
        CharSequence title = getText(titleId);
        addPage(title == null ? "" : title,fragment,bundle);
    }

    public void addPage(CharSequence title, Fragment fragment, Bundle bundle) {
        // pagerAdapter is created in initViews, so pages can be added only after that.
        title = title == null ? "" : title;
    	pagerAdapter.addTab(title, fragment, bundle);
    }


    /** After pages were added: the pager and its tabs take them in, once the pager is set up. */
    public void notifyPagesChanged() {
        // Only acts once initPager has attached this adapter. Before that, setAdapter picks up the
        // added pages on its own.
        if (pagerAdapter != null && viewPager != null && viewPager.getAdapter() == pagerAdapter) {
            pagerAdapter.notifyDataSetChanged();
            if (tabIndicator != null) {
                tabIndicator.populateTabs();
            }
        }
    }

    public int getCurrentPosition() {
        // Returns -1 when the layout had no pager.
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    public Fragment getPageFragment(int position) {
        Fragment fragment = null;
        // An out-of-range position, including any position when there is no adapter (count 0),
        // returns null.
        if(position >= 0 && position < getPageCount()) {
            fragment = pagerAdapter.getFragment(position);
        }
        return fragment;
    }

    public int getPageCount() {
        return pagerAdapter != null ? pagerAdapter.getCount() : 0;
    }

    public boolean selectPage(int position, boolean smooth) {
        boolean flag = false;
        if(viewPager != null && position >= 0 && position < getPageCount()) {
            viewPager.setCurrentItem(position, smooth);
            flag = true;
        }
        return flag;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.getZhengzhouLogger().debug();
        // The menu is rebuilt on every page change so that it matches the newly selected page.
        refreshMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
