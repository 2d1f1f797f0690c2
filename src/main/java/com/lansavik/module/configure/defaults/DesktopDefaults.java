/*
 * Builds defaults for the desktop, cell grid, password, typeface, weather and search-setting keys,
 * then overlays values from the shared preferences in initDefaults. Unlike the other sections,
 * some defaults come from app resources and the current locale. The column count, cell padding and
 * default typeface name are read through the application context, and the search setting picks
 * between two resource strings by locale. Each key is loaded with the type its default was written
 * with, so a stored value of another type keeps the default.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.IntegerResources;
import com.lansavik.module.configure.ResDimen;
import com.lansavik.module.configure.Strings;

import java.util.Locale;

/**
 * Apply default config for the desktop
 */
public class DesktopDefaults extends BaseDefaults {

    public DesktopDefaults(BasePreferenceStore helper, Context context) {
        // The base constructor also takes the application context, so this call only repeats that
        // step.
        super(helper, context.getApplicationContext());
    }

    @Override
    public boolean initDefaults() {
        // Runs putDefaults before any load, so keys missing from the store already hold a default.
        super.initDefaults();
        SharedPreferences store = helper.getPreferences(context);
        loadOrDefault(store, "desktop.toolbox", Boolean.class);
        loadOrDefault(store, "desktop.background_color", String.class);
        loadOrDefault(store, "desktop.theme_color", Integer.class);
        loadOrDefault(store, "desktop.wallpaper_enable", Boolean.class);
        // The column count is read as a String, matching the string built in putDefaults from the
        // integer resource.
        loadOrDefault(store, "cell.column_count", String.class);
        loadOrDefault(store, "cell.cell_padding", Integer.class);
        loadOrDefault(store, "cell.bg_alpha", Integer.class);
        loadOrDefault(store, "cell.fg_alpha", Integer.class);
        loadOrDefault(store, "cell.text_alpha", Integer.class);
        loadOrDefault(store, "cell.1x1_title_enable", Boolean.class);
        loadOrDefault(store, "cell.edit_mode_enable", Boolean.class);
        loadOrDefault(store, "cell.anim_reversal_enable", Boolean.class);
        loadOrDefault(store, "cell.anim_transitions_enable", Boolean.class);
        loadOrDefault(store, "cell.custom_gallery", String.class);
        loadOrDefault(store, "password.enable", Boolean.class);
        loadOrDefault(store, "password.lock_enable", Boolean.class);
        loadOrDefault(store, "password.hide_app_enable", Boolean.class);
        loadOrDefault(store, "password.notice_app_enable", Boolean.class);
        loadOrDefault(store, "typeface.name", String.class);
        loadOrDefault(store, "typeface.path", String.class);
        loadOrDefault(store, "typeface.id", Integer.class);
        loadOrDefault(store, "weather.city_code", String.class);
        loadOrDefault(store, "weather.city", String.class);
        loadOrDefault(store, "weather.cell_enable", Boolean.class);
        loadOrDefault(store, "weather.lock_screen_enable", Boolean.class);
        loadOrDefault(store, "weather.auto_lock_enable", Boolean.class);
        loadOrDefault(store, "search.setting", String.class);
        return true;
    }

    @Override
    protected void putDefaults() {
        helper.getValues().put("desktop.toolbox", true);
        helper.getValues().put("desktop.background_color", "black");
        helper.getValues().put("desktop.theme_color", ColorHelper.PRIMARY_COLOR);
        helper.getValues().put("desktop.wallpaper_enable", true);
        Resources resources = getContext().getResources();
        // Converted to text, so an integer resource of 4 is stored as "4" and matches the
        // String.class read.
        String cellColumns = Integer.toString(resources.getInteger(IntegerResources.config_cell_columns));
        helper.getValues().put("cell.column_count", cellColumns);
        // The padding is the cell divider dimension, already converted to whole pixels for this
        // display's density.
        helper.getValues().put("cell.cell_padding", resources.getDimensionPixelSize(ResDimen.cell_divider));
        helper.getValues().put("cell.bg_alpha", 136);
        helper.getValues().put("cell.fg_alpha", 255);
        helper.getValues().put("cell.text_alpha", 255);
        helper.getValues().put("cell.edit_mode_enable", true);
        helper.getValues().put("cell.1x1_title_enable", false);
        helper.getValues().put("cell.anim_reversal_enable", false);
        helper.getValues().put("cell.anim_transitions_enable", false);
        // Starts as the string "[]" and is read back as a String; it is not parsed here.
        helper.getValues().put("cell.custom_gallery", "[]");

        helper.getValues().put("password.enable", false);
        helper.getValues().put("password.lock_enable", false);
        helper.getValues().put("password.hide_app_enable", false);
        helper.getValues().put("password.notice_app_enable", false);
        String defaultTypeface = getContext().getString(Strings.global_default_system);
        helper.getValues().put("typeface.name", defaultTypeface);
        helper.getValues().put("typeface.path", "");
        // The typeface name comes from a string resource, so it follows the app's language. The
        // path starts empty and the id at -1.
        helper.getValues().put("typeface.id", -1);

        // An exact match on Locale.toString(): "zh_CN" gives true, while "zh_TW", "en_US" or a
        // locale with a script suffix gives false.
        boolean isZhCN = Locale.getDefault().toString().equals("zh_CN");

        helper.getValues().put("weather.city_code", "0");
        helper.getValues().put("weather.city", "");
        helper.getValues().put("weather.city_code", "0");
        helper.getValues().put("weather.cell_enable", true);
        helper.getValues().put("weather.lock_screen_enable", true);
        helper.getValues().put("weather.auto_lock_enable", true);

        String baidu = getContext().getString(Strings.search_engine_baidu);
        String yahoo = getContext().getString(Strings.search_engine_yahoo);
        // Stores the engine's resource text rather than a code: the Baidu string under zh_CN,
        // otherwise the Yahoo one.
        helper.getValues().put("search.setting", isZhCN ? baidu : yahoo);
    }

    @Override
    protected void onKeyMissing(String key) {

    }

    @Override
    protected String resolveKey(String key) {
        // Every branch returns the key unchanged.
        switch (key) {
            case "":
                break;
            default:
                break;
        }
        return key;
    }
}
