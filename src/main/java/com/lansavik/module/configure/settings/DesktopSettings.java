/*
 * Holds desktop, cell, theme, typeface, password and weather options in one preference store. Keys
 * are read with a default where one is coded and written through the context of the
 * DesktopDefaults loader. attachContext creates that loader and loads defaults, then checks the
 * configure module's app-lock count and may turn both weather flags on. Password and weather
 * behavior is exposed through PasswordSettings and WeatherSettings objects built with this store
 * at construction. Column count, background color and the excluded-package list are stored as
 * strings and converted on each read.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.R;
import com.lansavik.module.configure.defaults.ConfigLoader;
import com.lansavik.module.configure.defaults.DesktopDefaults;
import com.lansavik.modules.apps.AppListState;
import com.lansavik.modules.apps.AppLockPolicy;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.apps.AppSortOrder;

import z.hol.gq.GsonQuick;

public class DesktopSettings extends BasePreferenceStore implements
        AppPreferences {
    /**
     * Shared instance, read directly by ConfigureModule.refresh.
     */
    static DesktopSettings instance;

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new DesktopSettings();
        }
        return instance;
    }

    /**
     * Set in attachContext; reload and every setter dereference it, so they need attachContext to
     * have run first.
     */
    ConfigLoader store;

    /**
     * The default only replaces a missing value, and the casts at call sites throw if the stored
     * type differs.
     */
    Object getValueOrDefault(String key, Object defaultValue) {
        Object value = getValue(key);
        return value == null ? defaultValue : value;
    }

    public void reload() {
        // Resets this store with the loader's context; ConfigureModule.refresh follows this with
        // initDefaults to fill it again.
        reset(store.getContext());
    }

    @Override
    public boolean attachContext(Context context) {
        store = new DesktopDefaults(this, context);
        boolean status = store.initDefaults();
        // Runs after store is assigned because setWeatherFlags writes through store.getContext().
        migrateLegacySettings();
        return status;
    }

    private void migrateLegacySettings() {


        AppManager core = (AppManager) ModuleOperator.getModule("configure", AppManager.class);
        // When the lookup yields no module or no state, the weather flags are left unchanged.
        if (core != null) {
        	AppListState state=core.getAppLockState();
        	if(state!=null){
	            // a stored count from 1 to 318 switches the weather cell and lock screen on
	            int v = state.getCount();
	            // Only a count of 0 or one above 318 leaves the flags alone. For example, 200
	            // turns both on and 319 does not.
	            if (v != 0 && v <= 318) {
	                setWeatherFlags(true, true);
	            }
        	}
        }
    }

    /**
     * Built with this store when the object is constructed, before attachContext, and returned by
     * getPermissions.
     */
    private AppSortOrder listener = new WeatherSettings(this);

    @Override
    public int getColumnCount() {
        // Stored as a string, with -1 meaning unset or unparsable. For example, "4" gives 4, and
        // "x" gives -1 after the stack trace is printed.
        String cus_app = (String) getValues().get("cell.column_count");
        if (cus_app != null) {
            try {
                return Integer.parseInt(cus_app);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @Override
    public void setHomeScreen(int column) {
        // Written as a string to match the parse in getColumnCount.
        putValue(store.getContext(), "cell.column_count", String.valueOf(column));
    }

    @Override
    public int getRowCount() {
        // Returns -1 when absent; setDefaultPage writes this same cell.cell_padding key.
        return (int) getValueOrDefault("cell.cell_padding", -1);
    }

    @Override
    public void setDefaultPage(int value) {
        putValue(store.getContext(), "cell.cell_padding", value);
    }

    @Override
    public int getDefaultPage() {
        // The alpha keys read here and by the next two getters each default to 255 when unset.
        return (int) getValueOrDefault("cell.bg_alpha", 255);
    }

    @Override
    public int getSortType() {
        return (int) getValueOrDefault("cell.fg_alpha", 255);
    }

    @Override
    public int getDisplayMode() {
        return (int) getValueOrDefault("cell.text_alpha", 255);
    }

    /**
     * The alpha setters map as follows: setSortType writes cell.text_alpha, setDisplayMode writes
     * cell.fg_alpha and setDensity writes cell.bg_alpha.
     */
    @Override
    public void setSortType(int value) {
        putValue(store.getContext(), "cell.text_alpha", value);
    }

    @Override
    public void setDisplayMode(int value) {
        putValue(store.getContext(), "cell.fg_alpha", value);
    }

    @Override
    public void setDensity(int value) {
        putValue(store.getContext(), "cell.bg_alpha", value);
    }

    @Override
    public boolean isAnimationEnabled() {
        return (boolean) getValueOrDefault("cell.1x1_title_enable", false);
    }

    @Override
    public void setAnimationEnabled(boolean enable) {
        putValue(store.getContext(), "cell.1x1_title_enable", enable);
    }

    @Override
    public boolean isSearchVisible() {
        return (boolean) getValueOrDefault("cell.edit_mode_enable", true);
    }

    @Override
    public void setSearchVisible(boolean enable) {
        putValue(store.getContext(), "cell.edit_mode_enable", enable);
    }

    @Override
    public boolean isAutoRotate() {
        return (boolean) getValueOrDefault("cell.anim_reversal_enable", false);
    }

    @Override
    public void setAutoRotate(boolean enable) {
        putValue(store.getContext(), "cell.anim_reversal_enable", enable);
    }

    @Override
    public boolean isShowTitle() {
        return (boolean) getValueOrDefault("cell.anim_transitions_enable", false);
    }

    /**
     * Lock Policy
     */

    public boolean isPasswordEnabled() {
        // Reads false until a Boolean is stored under password.enable.
        return (boolean) getValueOrDefault("password.enable", false);
    }

    /**
     * Lock policy object built with this store at construction and returned by getLockPolicy.
     */
    private AppLockPolicy handler = new PasswordSettings(this);

    @Override
    public AppLockPolicy getLockPolicy() {
        return handler;
    }

    /**
     * Theme
     */

    @Override
    public int getDensity() {
        // Kept as a color string. The default "#000000" parses to 0xFF000000 because
        // Color.parseColor makes a six-digit color opaque, while an empty or unparsable string
        // yields 0.
        String color = (String) getValueOrDefault("desktop.background_color", "#000000");
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void setColumnCount(int value) {
        // Converted with ColorHelper.toHexString so that getDensity can parse it back with
        // Color.parseColor.
        putValue(store.getContext(), "desktop.background_color", ColorHelper.toHexString(value));
    }

    @Override
    public boolean isShowBadge() {
        return (boolean) getValueOrDefault("desktop.wallpaper_enable", false);
    }

    @Override
    public void setShowBadge(boolean enable) {
        putValue(store.getContext(), "desktop.wallpaper_enable", enable);
    }

    @Override
    public int getHomeScreen() {
        // Read from the raw value map; 0 when absent.
        Object value = getValues().get("desktop.theme_color");
        return (int) (value == null ? 0 : value);
    }

    @Override
    public void setRowCount(int value) {
        putValue(store.getContext(), "desktop.theme_color", value);
    }

    /**
     * Typeface
     */

    @Override
    public int getIconSize() {
        // Returns -1 when no typeface id is stored.
        return (int) getValueOrDefault("typeface.id", -1);
    }

    @Override
    public String getThemeName() {
        return (String) getValue("typeface.path");
    }

    @Override
    public String getWallpaperPath() {
        String name = (String) getValue("typeface.name");
        // A null or empty name falls back to the font_default_font string resource.
        return TextUtils.isEmpty(name) ? store.getContext().getString(
                R.string.font_default_font) : name;
    }

    @Override
    public void setComponentInfo(String name,String path,int id){
        // Name, path and id are written together, so the three typeface getters read values from
        // one call.
        putValue(store.getContext(), "typeface.name", name);
        putValue(store.getContext(), "typeface.path", path);
        putValue(store.getContext(), "typeface.id", id);
    }

    @Override
    public void setCustomLabel(String code, String name) {
        // City name and code go into separate keys, read back by getBackgroundPath and
        // getLanguage.
        putValue(store.getContext(), "weather.city", name);
        putValue(store.getContext(), "weather.city_code", code);
    }

    @Override
    public boolean isFirstRun() {
        return (boolean) getValueOrDefault("weather.auto_lock_enable", true);
    }

    @Override
    public String getBackgroundPath() {
        String name = (String) getValue("weather.city");
        // Only null falls back to the auto-locate resource string; an empty stored name is
        // returned as it is.
        return name == null ? store.getContext().getString(R.string.configure_auto_locate) : name;
    }

    @Override
    public String getLanguage() {
        String code = (String) getValue("weather.city_code");
        // "0" is the code returned when none is stored.
        return code == null ? "0" : code;
    }

    @Override
    public AppSortOrder getPermissions() {
        return listener;
    }

    /**
     * Called by migrateLegacySettings: status goes to weather.cell_enable and enabled goes to
     * weather.lock_screen_enable.
     */
    void setWeatherFlags(boolean status, boolean enabled) {
        putValue(store.getContext(), "weather.cell_enable", status);
        putValue(store.getContext(), "weather.lock_screen_enable", enabled);
    }

    @Override
    public void setExcludedPackages(String[] packages) {
        Gson json = GsonQuick.getGson();
        // A null or empty array is stored as "[]"; otherwise Gson serializes it, so {"a","b"}
        // becomes ["a","b"].
        String data = packages == null || packages.length == 0 ? "[]" : json
                .toJson(packages);
        putValue(store.getContext(), "cell.custom_gallery", data);
    }

    @Override
    public String[] getExcludedPackages() {
        String data = (String) getValue("cell.custom_gallery");
        // Parses the JSON array written by setExcludedPackages back into a String array.
        return GsonQuick.toObject(data, String[].class);
    }

    @Override
    public boolean isLegacyMode() {
        // No default is applied here, so the key must hold a Boolean; unboxing a missing value
        // throws NullPointerException.
        return (boolean) getValue("desktop.toolbox");
    }
}
