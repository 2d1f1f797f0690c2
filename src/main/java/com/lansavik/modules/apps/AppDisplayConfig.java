/*
 * Declares the getters and setters for how the app list is shown: sort order, column and row
 * counts, icon size, theme, page index and the system-app, hidden-app, animation, search and grid
 * switches. initModule forwards straight to attachContext, so an implementation does its setup
 * there.
 */
package com.lansavik.modules.apps;

import android.content.Context;
import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AppDisplayConfig extends Initializable, Module {
    void setSortOrder(int order);

    void setColumnCount(int count);

    void setShowSystemApps(boolean systemApps);

    void setIconSize(int size);

    void setShowHidden(boolean showHidden);

    void setTheme(int theme);

    int getSortOrder();

    void setPageIndex(int index);

    int getColumnCount();

    void setRowCount(int count);

    boolean isAnimated();

    int getTheme();

    int getIconSize();

    boolean isSearchEnabled();

    int getPageIndex();

    boolean isGridMode();

    int getRowCount();

    /** Initializable.initModule under this module's name. */
    boolean attachContext(Context context);

    @Override
    default boolean initModule(Context context) {
        return attachContext(context);
    }
}
