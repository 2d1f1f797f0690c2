/*
 * Keeps app-list display options in a shared preference store. Each getter reads one "appList."
 * key and substitutes a fixed default when nothing is stored. Each setter writes one key through
 * the context held by the loader that attachContext creates, so every setter needs attachContext
 * to have run first; otherwise store is null. Most values are kept as Integers or Booleans and
 * cast on read, while the style and sort values are kept as decimal strings and parsed back to
 * ints.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.defaults.AppListDefaults;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.modules.apps.AppDisplayConfig;

public class AppListSettings extends BasePreferenceStore implements
        AppDisplayConfig {
    protected ConfigLoader store;
    /**
     * Single shared instance, created lazily by getInstance and read directly by
     * ConfigureModule.refresh when it reloads defaults.
     */
    static AppListSettings instance;

    public static AppListSettings getInstance() {
        if (instance == null) {
            instance = new AppListSettings();
        }
        return instance;
    }

    /**
     * The default only replaces a missing value. The caller's cast decides the type, so a stored
     * value of another type throws ClassCastException.
     */
    private Object getValueOrDefault(String key, Object defaultValue) {
        Object value = getValue(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean attachContext(Context context) {
        // The loader keeps this store and the context that later setters write through;
        // attachContext reports the result of its initDefaults.
        store = new AppListDefaults(this, context);
        return store.initDefaults();
    }

    @Override
    public int getSortOrder() {
        Integer value = (Integer) getValue("appList.font_color");
        return value == null ? 0xff8cc318 : value;
    }

    @Override
    public void setSortOrder(int sortOrder) {
        putValue(store.getContext(), "appList.font_color", sortOrder);
    }

    @Override
    public int getColumnCount() {
        // The default comes from ColorHelper's secondary color at read time, not from a fixed
        // number.
        return (int) getValueOrDefault("appList.icon_bg_color",
                ColorHelper.getInstance().getSecondaryColor());
    }

    @Override
    public void setColumnCount(int valueAsInt) {
        putValue(store.getContext(), "appList.icon_bg_color", valueAsInt);
    }

    @Override
    public boolean isAnimated() {
        return (boolean) getValueOrDefault("appList.icon_flow_theme_color_enable", true);
    }

    @Override
    public void setShowSystemApps(boolean showSystemApp) {
        putValue(store.getContext(), "appList.icon_flow_theme_color_enable", showSystemApp);
    }

    @Override
    public int getTheme() {
        return (int) getValueOrDefault("appList.icon_fg_alpha", 255);
    }

    @Override
    public int getIconSize() {
        return (int) getValueOrDefault("appList.icon_bg_alpha", 255);
    }

    @Override
    public void setIconSize(int sizeType) {
        putValue(store.getContext(), "appList.icon_fg_alpha", sizeType);
    }

    @Override
    public void setTheme(int mode) {
        putValue(store.getContext(), "appList.icon_bg_alpha", mode);
    }

    @Override
    public boolean isSearchEnabled() {
        return (boolean) getValueOrDefault("appList.char_index",
                true);
    }

    @Override
    public void setShowHidden(boolean show) {
        putValue(store.getContext(), "appList.char_index", show);
    }

    @Override
    public int getPageIndex() {
        // Stored as a decimal string: absent gives "1" and so 1, and a non-numeric string throws
        // NumberFormatException.
        return Integer
                .parseInt((String) getValueOrDefault("appList.style", "1"));
    }

    @Override
    public void setPageIndex(int style) {
        // Written as a string so getPageIndex can parse it back; for example, 3 is stored as "3".
        putValue(store.getContext(), "appList.style", String.valueOf(style));
    }

    @Override
    public boolean isGridMode() {
        return (boolean) getValueOrDefault("appList.search_hide_app", false);
    }

    @Override
    public int getRowCount() {
        // Uses the same string form as the style key: an absent value gives 1.
        return Integer.parseInt((String) getValueOrDefault("appList.sort",
                "1"));
    }

    @Override
    public void setRowCount(int sortOrder) {
        putValue(store.getContext(), "appList.sort", Integer.toString(sortOrder));
    }
}
