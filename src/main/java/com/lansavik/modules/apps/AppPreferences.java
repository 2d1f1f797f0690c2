package com.lansavik.modules.apps;

import android.content.Context;
import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

/**
 * Mostly paired setters and getters for layout and display. Some, such as isFirstRun,
 * isLegacyMode, getLanguage and getThemeName, have no setter here. Excluded packages travel as a
 * String array both ways. setCustomLabel and setComponentInfo are keyed by package name.
 */
public interface AppPreferences extends Initializable, Module {

    void setSortType(int type);

    boolean isShowBadge();

    /**
     * Returns the type of app sorting.
     */
    int getSortType();

    /**
     * Returns the default page of app UI.
     */
    int getDefaultPage();

    AppLockPolicy getLockPolicy();

    void setComponentInfo(String packageName, String className, int resId);

    void setExcludedPackages(String[] pkg);

    String getBackgroundPath();

    void setDefaultPage(int pageIndex);

    void setRowCount(int rowCount);

    void setCustomLabel(String packageName, String label);

    default void setShowTitle(boolean showAppNames) {
        setShowBadge(showAppNames);
    }

    boolean isLegacyMode();

    /**
     * Returns the current app theme name.
     */
    String getThemeName();

    String getLanguage();

    String getWallpaperPath();

    void setSearchVisible(boolean visible);

    void setAutoRotate(boolean autoRotate);

    boolean isAnimationEnabled();

    /**
     * Returns the icon size.
     */
    int getIconSize();

    void setColumnCount(int columnCount);

    AppSortOrder getPermissions();

    int getColumnCount();

    boolean isFirstRun();

    int getRowCount();

    void setHomeScreen(int homeScreen);

    boolean isSearchVisible();

    void setAnimationEnabled(boolean enableAnimation);

    /**
     * Returns app display mode.
     */
    int getDisplayMode();

    void setDisplayMode(int displayMode);

    String[] getExcludedPackages();

    boolean isShowTitle();

    boolean isAutoRotate();

    int getHomeScreen();

    void setDensity(int density);

    int getDensity();

    /** Initializable.initModule under this module's name. */
    boolean attachContext(Context context);

    @Override
    default boolean initModule(Context context) {
        return attachContext(context);
    }

    /** Wallpaper switch ("desktop.wallpaper_enable"), read back by isShowBadge. */
    void setShowBadge(boolean enable);

    default void setEnabled(boolean enable) {
        setShowBadge(enable);
    }

    /** Cell background alpha, the same as setDensity. */
    default void setBackgroundColor(int alpha) {
        setDensity(alpha);
    }

    /** Cell foreground alpha, the same as setDisplayMode. */
    default void setSecondaryColor(int alpha) {
        setDisplayMode(alpha);
    }
}
