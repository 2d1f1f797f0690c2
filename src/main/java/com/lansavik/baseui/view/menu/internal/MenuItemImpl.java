package com.lansavik.baseui.view.menu.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnMenuItemClickListener;

/**
 * One menu entry. A click goes to the click handler (the menu, or a method named by
 * android:onClick) through invoke().
 * <p>
 * The flags as the loader and the menu view use them: the loader hands android:visible to
 * setCheckable, and isVisible reads it; setMenu clears, and addItem then sets, the "has a view
 * on the bar" flag through setVisible, which isChecked reads so that a later addItem only
 * refreshes that view; isCheckable (the view's enabled state) stays true.
 */
public class MenuItemImpl implements MenuItem {
    private final Context context;
    private final int id;
    private final int order;
    private CharSequence title;
    private int iconRes;
    private Drawable icon;
    private boolean visible = true;
    private boolean placed;
    private boolean enabled = true;
    private boolean showOnBar;
    private OnMenuItemClickListener clickHandler;

    public MenuItemImpl(Context context, int id, int order) {
        this.context = context;
        this.id = id;
        this.order = order;
    }

    public boolean invoke() {
        return clickHandler != null && clickHandler.onMenuItemClick(this);
    }

    public int getOrder() {
        return order;
    }

    public boolean isShowOnBar() {
        return showOnBar;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public MenuItem setIconRes(int resId) {
        iconRes = resId;
        icon = resId != 0 ? context.getResources().getDrawable(resId) : null;
        return this;
    }

    @Override
    public MenuItem setCheckable(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public void setClickHandler(OnMenuItemClickListener handler) {
        clickHandler = handler;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setShowOnBar(boolean show) {
        showOnBar = show;
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setVisible(boolean placed) {
        this.placed = placed;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }

    @Override
    public boolean isChecked() {
        return placed;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public String toString() {
        return "MenuItem[" + id + " " + title + "]";
    }
}
