/*
 * Fragment base whose menu is driven through a hosting BaseMenuActivity: the listener callbacks
 * onPrepare, onPreShow and onItemPrepare forward to onCreateMenu, onPrepareMenu and
 * onItemSelected. The fragment keeps its own visibility and enabled flags; a visibility change
 * made while it is not added or is hidden is held as pending and replayed when it is shown, and
 * each applied change asks the host to rebuild its menu. The host reference is captured in
 * onAttach and cleared in onDetach, so the host-calling methods need an attached BaseMenuActivity.
 */
package com.lansavik.baseui.app;

import android.app.Activity;

import com.lansavik.baseui.app.async.http.BaseLineResultFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnItemPrepareListener;
import com.lansavik.baseui.view.menu.OnMenuPreShowListener;
import com.lansavik.baseui.view.menu.OnMenuPrepareListener;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.logging.Logger;

import org.apache.http.Header;

public abstract class BaseMenuFragment extends BaseLineResultFragment
        implements OnMenuPrepareListener, OnItemPrepareListener,
        OnMenuPreShowListener {

    @Override
    public void onLineResult(int whichAction, int statusCode, Header[] headers, HttpResponse2 response) {

    }

    /**
     * BaseMenuActivity 所在的Activity
     */
    private BaseMenuActivity menuActivity;
    private boolean menuEnabled = false;
    private boolean menuVisible = true;
    private boolean menuPending = false;

    @Override
    public void onAttach(Activity activity) {
        // A host of any other type only logs an error; menuActivity stays null, so the methods
        // that call the host need a BaseMenuActivity parent.
        if (BaseMenuActivity.class.isInstance(activity)) {
            menuActivity = (BaseMenuActivity) activity;
        } else {
            Logger.getErrorLogger().error(
                    "BaseWPFragment 要挂载在 BaseMenuActivity上");
        }
        super.onAttach(activity);
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        // Acts when the value changes or an earlier change is still pending; repeating the current
        // value with nothing pending does nothing.
        if (menuVisible != visible || menuPending) {
            this.menuVisible = visible;
            if (isAdded() && !isHidden()) {
                menuPending = false;
                // Posted rather than immediate, so several visibility changes in one pass lead to
                // one menu rebuild.
                menuActivity.postInvalidateMenu();
            } else {
                // Example: set to false while hidden, menuVisible becomes false and pending true;
                // when shown, onHiddenChanged replays false, which passes the pending check, posts
                // the invalidate and clears pending.
                menuPending = true;
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && menuPending) {
            setMenuVisibility(menuVisible);
        }
    }

    /**
     * 此方法供子类实现，菜单显示的时候
     */
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onPrepareMenu(Menu menu) {
        return false;
    }

    public boolean onItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        menuActivity = null;
    }

    public final boolean cancelRequests() {
        // Returns the flag set by setMenuEnabled or setHasMenu.
        return menuEnabled;

    }

    /**
     * 菜单是否可见
     */
    public final boolean isWpMenuVisible() {
        return menuVisible;
    }

    /**
     * 获取BaseMenuActivity 所在的Activity
     */
    protected BaseMenuActivity getMenuActivity() {
        return menuActivity;
    }

    @Override
    public final boolean onPrepare(Menu menu) {
        // Without a host the menu is not built; false is returned either way.
        if (getMenuActivity() != null) {
            onCreateMenu(menu, getMenuActivity().getWpMenuInflater());
        }
        return false;
    }

    @Override
    public final boolean onPreShow(Menu menu) {
        return onPrepareMenu(menu);
    }

    @Override
    public final boolean onItemPrepare(MenuItem item) {
        return onItemSelected(item);
    }

    protected final void setMenuEnabled(boolean enabled) {
        if (menuEnabled != enabled) {
            menuEnabled = enabled;
            // Unlike visibility changes, an enabled change refreshes the host synchronously; when
            // the fragment is not added, is hidden or has its menu invisible, only the flag is
            // stored.
            if (isAdded() && !isHidden() && menuVisible) {
                getMenuActivity().refreshMenu();
            }
        }

    }

    /** The name a fragment calls setMenuEnabled by. */
    protected final void setHasMenu(boolean hasMenu) {
        setMenuEnabled(hasMenu);
    }
}
