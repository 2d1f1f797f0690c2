/*
 * View side of the menu: it receives the MenuImpl and its items in a batch ended by commitItems,
 * and reports the bar height used for content padding.
 */
package com.lansavik.baseui.view.menu;

import com.lansavik.baseui.view.menu.internal.MenuImpl;

public interface MenuView extends MenuActions {

    void setOverlay(boolean overlay);

    void setMenu(MenuImpl menu);

    void addItem(MenuItem item);

    void setBarColor(int color);

    void commitItems();

    int getBarHeight();

}
