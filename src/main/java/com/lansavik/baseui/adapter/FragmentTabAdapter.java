/*
 * ViewPager adapter that shows fragments registered as tabs, keyed by the order they were added.
 * The pager calls instantiateItem and destroyItem, which queue add, attach and detach steps in one
 * shared transaction, then calls finishUpdate, which commits that transaction and runs it at once.
 * Pages are tagged from the container id and position, so a later instantiateItem finds the
 * fragment and reattaches it instead of adding a copy. Unless lazyLoad is set, setPrimaryItem
 * moves the menu visibility and user-visible hint to the current page.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.logging.Logger;

public class FragmentTabAdapter extends PagerAdapter {
    /**
     * Verbose transaction logging is on only if Logger reports enabled when the class is loaded.
     */
    private static final boolean DEBUG = Logger.isEnabled();

    private FragmentManager fragmentManager;
    private SparseArray<TabInfo> tabs;
    private Context context;
    private boolean lazyLoad;
    /**
     * The page that holds the visible hint, so the hint can be turned off when another page
     * becomes primary.
     */
    private Fragment currentPrimaryFragment = null;
    /**
     * Transaction shared by the instantiate and destroy calls of one pager update; it is null
     * between updates.
     */
    private FragmentTransaction currentTransaction = null;

    public FragmentTabAdapter(FragmentManager fragmentManager, Context context, boolean lazyLoad) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        tabs = new SparseArray<>();

        this.lazyLoad = lazyLoad;
    }

    public Fragment getFragment(int pos) {
        TabInfo info = tabs.get(pos);
        // Builds the fragment from its class and arguments only when the tab has none; otherwise
        // the tab's own fragment is reused.
        instantiateFragment(info);

        if(info.fragment instanceof BaseWpFragment){
            ((BaseWpFragment) info.fragment).setAutoLoad(false);
        }

        return info.fragment;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    private void instantiateFragment(TabInfo info) {
        if (info.fragment == null) {
            info.fragment = Fragment.instantiate(context, info.fragmentClass.getName(), info.arguments);
        }
    }

    public void addTabWithTag(String tag, CharSequence title, Fragment fragment, Bundle args) {
        // Positions follow the order of addition, so tabs fill keys 0, 1, 2 and so on.
        int pos = tabs.size();

        TabInfo info = new TabInfo(tag, fragment, title, args);

        // A fragment already in the manager under this tag is detached in a separate transaction.
        if (tag != null) {
            Fragment f = fragmentManager.findFragmentByTag(tag);

            if (f != null && !f.isDetached()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.detach(f);
                ft.commitAllowingStateLoss();
            }
        }

        tabs.put(pos, info);
    }

    public void addTab(CharSequence title, Fragment fragment, Bundle args) {
        // The default tag uses the next index, so the third tab added gets "##MgTab_2".
        addTabWithTag("##MgTab_" + tabs.size(), title, fragment, args);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // A negative position returns null without looking up a tab.
        return i >= 0 ? tabs.get(i).title : null;
    }

    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        // Started lazily so every add and attach in one update goes into the same transaction.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = getItemId(i);

        // Do we already have this fragment?
        String name = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            if (DEBUG)
                Log.v("FragmentPagerAdapter", "Attaching item #" + itemId + ": f=" + fragment);
            currentTransaction.attach(fragment);
        } else {
            fragment = getFragment(i);
            if (DEBUG)
                Log.v("FragmentPagerAdapter", "Adding item #" + itemId + ": f=" + fragment);
            currentTransaction.add(container.getId(), fragment,
                    makeTag(container.getId(), itemId));
        }

        // Newly placed pages other than the primary one start with menu and visible hint off; with
        // lazyLoad the hints are left as they are.
        if (!lazyLoad) {
            if (fragment != currentPrimaryFragment) {
                fragment.setMenuVisibility(false);
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int i, Object o) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        if (DEBUG)
            Log.v("FragmentPagerAdapter", "Detaching item #" + getItemId(i) + ": f=" + o
                    + " v=" + ((Fragment) o).getView());
        currentTransaction.detach((Fragment) o);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (!lazyLoad) {
            Fragment fragment = (Fragment) object;

            if (fragment != currentPrimaryFragment) {

                if (currentPrimaryFragment != null) {
                    currentPrimaryFragment.setMenuVisibility(false);
                    currentPrimaryFragment.setUserVisibleHint(false);
                }

                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }

                currentPrimaryFragment = fragment;
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Allowing state loss keeps the commit from throwing after the host has saved its
            // state; executePendingTransactions then runs it at once so added fragments create
            // their views right away.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page is matched to its view by comparing it with the fragment's root view.
        return ((Fragment) o).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds tags of the form android:switcher:containerId:itemId, the format the support
     * library's FragmentPagerAdapter uses; e.g. container 5 and item 2 give android:switcher:5:2.
     */
    private static String makeTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
