package com.lansavik.baseui.view.menu;

import android.graphics.drawable.Drawable;

/**
 * Item contract. Setters that return MenuItem can be chained, as the loader does with checkable,
 * enabled and icon.
 */
public interface MenuItem {

    int getItemId();

    MenuItem setIconRes(int resId);

    MenuItem setCheckable(boolean checkable);

    void setClickHandler(OnMenuItemClickListener handler);

    void setTitle(CharSequence title);

    Drawable getIcon();

    MenuItem setShowOnBar(boolean show);

    CharSequence getTitle();

    MenuItem setEnabled(boolean enabled);

    boolean isVisible();

    MenuItem setVisible(boolean visible);

    boolean isEnabled();

    boolean isCheckable();

    boolean isChecked();

    boolean hasSubMenu();

}
