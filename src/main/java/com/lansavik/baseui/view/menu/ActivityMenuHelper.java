/*
 * Puts the activity's content inside a base screen layout that also holds a bottom menu bar, and
 * drives that bar from a MenuImpl that the activity fills. setContentView moves any existing
 * content children into the inflated content container and adds the caller's content there. It
 * then hands the MenuView it found to a lazily created WpMenuContext. invalidateMenu clears the
 * items, and when the WpMenuContext exists, refreshMenu asks the activity, through optional
 * listener interfaces it may implement, to prepare and pre-show the menu. The items are then
 * copied into the MenuView and the bar is shown or hidden.
 */
package com.lansavik.baseui.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.menu.internal.MenuCallback;
import com.lansavik.baseui.view.menu.internal.MenuImpl;

import java.util.ArrayList;
import java.util.List;

public class ActivityMenuHelper implements MenuCallback, OnMenuItemClickListener {

    private Activity activity;

    /**
     * Created lazily by ensureWpMenu; invalidateMenu rebuilds the bar only while this is non-null.
     */
    private WpMenuContext wpMenu;

    /**
     * The window's content frame, or the whole decor view when no such frame is found; the base
     * layout is inflated into it.
     */
    private ViewGroup decorView;

    /**
     * Holds the activity's own views inside the base layout; package-visible so PaddingUpdater can
     * pad it by the bar height.
     */
    ViewGroup contentLayout;

    private MenuInflater menuInflater;

    /**
     * Read from the theme in inflateLayout, 0 when unset, and passed to the MenuView each time a
     * non-empty menu is shown.
     */
    private int wpBarBgColor;

    private boolean haveWpBar;

    /**
     * When true the bar sits over the content and PaddingUpdater adds no bottom padding.
     */
    boolean wpBarOverlay;

    /**
     * Found in the inflated base layout; null until inflateLayout has run.
     */
    MenuView menuView;

    /**
     * Reset to null when the activity rejects the menu in onPrepare and on onDestroy;
     * ensureMenuBuilder makes a fresh one on demand.
     */
    private MenuImpl menuBuilder;

    /**
     * Starts true so the first refresh runs the prepare step; invalidateMenu sets it again and a
     * successful prepare clears it.
     */
    private boolean needsRefresh = true;

    /**
     * Stops invalidateMenu from re-entering itself, for example from a listener called during
     * refresh; updateMenu also skips its work while this is set.
     */
    private boolean invalidating = false;

    public ActivityMenuHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the view hierarchy first when decorView is missing, so that the layout and the menu
     * context are created together.
     */
    private void ensureWpMenu() {
        if (decorView == null) {
            ensureContentView();
        }
        if (wpMenu == null) {
            WpMenuContext.getLogger().debug();
            wpMenu = new WpMenuContext(this.activity);
        }
    }

    /**
     * Moves the views that the content frame already holds into the new content container, so
     * content added before this helper took over is kept.
     */
    private void ensureContentView() {
        if (decorView == null) {
            //获取android系统提供的窗口内容布局
            decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Fallback for a decor view that has no android.R.id.content child.
        if (decorView == null) {
            decorView = (ViewGroup) activity.getWindow().getDecorView();
        }

        if (decorView != null) {
            if (contentLayout == null) {
                List<View> addedViews = null;
                if (decorView.getChildCount() > 0) {
                    addedViews = new ArrayList<View>(1);
                    int oldCount = decorView.getChildCount();
                    // oldCount is captured first because getChildCount shrinks with each removal;
                    // always taking index 0 keeps the original order, e.g. children A, B are moved
                    // as A then B.
                    for(int i = 0; i < oldCount; i++) {
                        View child = decorView.getChildAt(0);
                        decorView.removeView(child);
                        addedViews.add(child);
                    }
                }

                // inflateLayout reads the theme through getWpMenu, which re-enters ensureWpMenu;
                // because decorView is already set here, that nested call only creates wpMenu
                // instead of building the layout again.
                contentLayout = inflateLayout();

                if (addedViews != null) {
                    for(View child : addedViews) {
                        contentLayout.addView(child);
                    }
                }
            }
        }
    }

    /**
     * Reads the bar flags and color from the themed context's WpStyle attributes, defaulting to
     * bar present, no overlay and color 0. It then inflates the base screen into decorView and
     * returns its wp_content container.
     */
    private ViewGroup inflateLayout() {
        TypedArray styledAttributes = getThemedContext().getTheme().obtainStyledAttributes(Styleable.WpStyle);
        haveWpBar = styledAttributes.getBoolean(Styleable.WpStyle_haveWpBar, true);
        wpBarOverlay = styledAttributes.getBoolean(Styleable.WpStyle_wpBarOverlay, false);
        wpBarBgColor = styledAttributes.getColor(Styleable.WpStyle_wpBarBgColor, 0);
        if (Logger.isEnabled()) {
            WpMenuContext.getLogger().debug("mHaveWpBar:" + haveWpBar + " mIsOverlay:" + wpBarOverlay);
        }
        styledAttributes.recycle();
        // The layout is attached to decorView, so decorView must be set before this runs.
        this.activity.getLayoutInflater().inflate(LayoutIds.base_layout_screen, decorView);
        //获取MenuView
        menuView = (MenuView) this.activity.findViewById(ViewIds.mMenuView);
        ViewGroup contentLayout = (ViewGroup) decorView.findViewById(ViewIds.wp_content);

        return contentLayout;
    }

    /**
     * Returns true in every case, so callers still check menuBuilder. The themed wrapper only
     * affects a MenuImpl created here, because an existing builder is kept.
     */
    private boolean ensureMenuBuilder() {
        Context context = activity;
        if (menuView == null){
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(ResAttr.WpStyle, outValue, true);
            int menuStyle = outValue.resourceId;
            if (menuStyle != 0) {
                context = new ContextThemeWrapper(context, menuStyle);
            }
        }

        if (menuBuilder == null) {
            menuBuilder = new MenuImpl(context);
            menuBuilder.setCallback(this);
        }

        return true;
    }

    /**
     * Calling this before any content is set triggers the whole base layout inflation through
     * ensureWpMenu.
     */
    public WpMenuContext getWpMenu() {
        if (wpMenu == null) {
            ensureWpMenu();
        }

        return wpMenu;
    }

    protected Context getThemedContext() {
        return getWpMenu().getThemedContext();
    }

    /**
     * Clears the container, inflates the layout into it, then notifies the window and hands the
     * MenuView to the menu context.
     */
    public void setContentView(int layoutId) {
        prepareContentLayout();
        activity.getLayoutInflater().inflate(layoutId, contentLayout);

        notifyContentChanged();
    }

    public void setContentView(View content) {
        prepareContentLayout();
        ViewGroup content1 = this.contentLayout;
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        content1.addView(content, params);

        notifyContentChanged();
    }

    protected void notifyContentChanged() {
        //通知contentView发生改变
        Window.Callback cb = activity.getWindow().getCallback();
        if (cb != null) {
            cb.onContentChanged();
        }
        // Runs after the layout exists, so that menuView is the view that was found rather than
        // null.
        ensureWpMenu();
        wpMenu.setMenuView(menuView);
    }

    /**
     * Clearing an existing container makes a second setContentView replace the earlier content
     * instead of stacking on top of it.
     */
    protected void prepareContentLayout() {
        if (decorView == null) {
            ensureContentView();
        }

        if (contentLayout == null) {
            contentLayout = inflateLayout();
        } else {
            contentLayout.removeAllViews();
        }

    }

    /**
     * True both before the builder exists and when it holds no items.
     */
    public boolean isMenuEmpty() {
        return menuBuilder == null || menuBuilder.size() <= 0;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /**
     * Clears and drops the builder and releases the menu context's references; the wpMenu field
     * still points to the released object.
     */
    public void onDestroy() {
        if (menuBuilder != null) {
            menuBuilder.clear();
        }

        menuBuilder = null;
        if (wpMenu != null) {
            wpMenu.release();
        }
    }

    public void restoreState(Bundle bundle) {
    }

    public void saveState(Bundle bundle) {
    }

    public void initState(Bundle bundle) {
    }

    /**
     * Returns true when the event is consumed. Back while the menu is open toggles it, whatever
     * the key action. Menu key-down expands the bar only when items exist. Every other case
     * returns false so the activity handles the event.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        boolean result = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getWpMenu().isOpen()) {
            getWpMenu().toggle();
        } else {
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                WpMenuContext menu = getWpMenu();
                if (menu != null && !isMenuEmpty()) {
                    menu.expand();
                    return result;
                }
            }
            result = false;
        }

        return result;
    }

    /**
     * Built on the activity, so android:onClick names are looked up as methods of the activity
     * class.
     */
    public MenuInflater getMenuInflater() {
        if (menuInflater == null) {
            menuInflater = new MenuInflater(activity);
        }
        return menuInflater;
    }

    /**
     * Clears the items and rebuilds them through refreshMenu when the menu context exists.
     * Otherwise it only leaves needsRefresh set so a later refresh prepares the menu again.
     * invalidating is reset on both paths.
     */
    public void invalidateMenu() {
        if (!this.invalidating) {
            WpMenuContext.getLogger().debug();
            needsRefresh = true;
            invalidating = true;
            if (menuBuilder != null) {
                menuBuilder.clear();
            }

            if (wpMenu != null) {
                refreshMenu();
            }
        } else {
            WpMenuContext.getLogger().debug("in invalidating...");
        }

        invalidating = false;
    }

    public boolean hasMenu() {
        // ensureMenuBuilder always creates the builder, so this is true once the call returns.
        return menuBuilder != null || ensureMenuBuilder() && menuBuilder != null;
    }

    public boolean isMenuPrepared() {
        // Runs updateMenu, which repeats the pre-show check and adds the items to the MenuView
        // again.
        return updateMenu();
    }

    /**
     * The prepare stage runs only when needsRefresh is set and discards the builder if onPrepare
     * returns false. The pre-show stage runs every time. An empty menu hides the bottom layout and
     * removes the content padding; otherwise the bar is filled and padded. Returns true only when
     * items were shown.
     */
    private boolean refreshMenu() {
        boolean result = false;

        if (needsRefresh) {
            if (!ensureMenuBuilder() || menuBuilder == null) {
                hideMenu();
                return result;
            }

            if (!dispatchPrepare(menuBuilder)) {
                // With the builder gone, the next ensureMenuBuilder starts from a fresh, empty
                // MenuImpl.
                menuBuilder = null;
                hideMenu();
                return result;
            }

            // Cleared only on success, so a rejected prepare is tried again on the next refresh.
            needsRefresh = false;
        }

        if (!dispatchPreShow(menuBuilder)) {
            if (wpMenu != null) {
                hideMenu();
            }
        } else {
            menuView.setMenu(menuBuilder);
            View bottom_layout = activity.findViewById(ViewIds.bottom_layout);

            if (menuBuilder.size() == 0) {
                bottom_layout.setVisibility(View.GONE);
                contentLayout.setPadding(0, 0, 0, 0);
            } else {
                bottom_layout.setVisibility(View.VISIBLE);
                menuBuilder.onItemsChanged();
                populateMenu();
                menuView.setBarColor(wpBarBgColor);
                // Posted so that the bar height is read later on the UI thread, after the bar that
                // was just made visible has had a chance to be measured.
                contentLayout.post(new PaddingUpdater(this, bottom_layout));
                result = true;
            }
        }

        return result;
    }

    /**
     * Unlike refreshMenu, this skips the prepare step and leaves the bar's visibility and padding
     * alone. It returns true whenever invalidating is set.
     */
    private boolean updateMenu() {
        boolean result = false;
        if (!invalidating) {
            if (!ensureMenuBuilder() || menuBuilder == null) {
                hideMenu();
                return result;
            }
            if (!dispatchPreShow(menuBuilder)) {
                if (wpMenu != null) {
                    hideMenu();
                }
                return result;
            }
            populateMenu();
        }

        return true;
    }

    /**
     * Adds the builder's items to the MenuView one by one; commitItems closes the batch.
     */
    private void populateMenu() {
        WpMenuContext.getLogger().debug();
        for (MenuItem item : menuBuilder.getItems()) {
            menuView.addItem(item);
        }
        menuView.commitItems();
    }

    /**
     * The activity opts in by implementing the listener; without it the menu is always accepted.
     * Same pattern for the two dispatchers below.
     */
    private boolean dispatchPrepare(MenuImpl menu) {
        boolean result;
        if (activity instanceof OnMenuPrepareListener) {
            result = ((OnMenuPrepareListener) activity).onPrepare(menu);
        } else {
            result = true;
        }
        return result;
    }

    private boolean dispatchPreShow(MenuImpl menu) {
        boolean result;
        if (activity instanceof OnMenuPreShowListener) {
            result = ((OnMenuPreShowListener) activity).onPreShow(menu);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Only the item reaches onItemPrepare; the menu argument is not passed on.
     */
    private boolean dispatchItemPrepare(MenuImpl menu, MenuItem item) {
        boolean result;
        if (activity instanceof OnItemPrepareListener) {
            result = ((OnItemPrepareListener) activity).onItemPrepare(item);
        } else {
            result = true;
        }
        return result;
    }

    private void hideMenu() {
        if (menuView != null) {
            menuView.dismiss();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public boolean hasOverflowButton() {
        return false;
    }

    public boolean isSplitEnabled() {
        return false;
    }

    /**
     * MenuImpl calls this through MenuCallback; the result is the activity's onItemPrepare answer,
     * or true when the activity has no such listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuImpl menu, MenuItem item) {
        return dispatchItemPrepare(menu, item);
    }
}
