/*
 * Background and theme settings for the desktop. The theme color comes from a color picker
 * activity, and the background color and wallpaper toggle arrive through onStored. The wallpaper
 * image choice shows a preview of the current wallpaper. Each change updates ColorHelper and
 * reloads the host activity's theme or background. It then sends a cell config change through the
 * "settings" event sender, type 1 for the theme color and type 2 for background changes.
 */
package com.lansavik.module.configure.fragment;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lansavik.baseui.preference.ButtonPreference;
import com.lansavik.baseui.preference.ImageChooseCallback;
import com.lansavik.baseui.preference.ImageChoosePreference;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.ResColor;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.impl.Inject;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.shortcut.ShortcutProvider;
import com.lansavik.modules.toggle.ToggleModule;
import com.lansavik.modules.wallpaper.WallpaperModule;

public class BackgroundSettingFragment extends PreferenceFragment
        implements ImageChooseCallback, OnPreferenceKeyListener {

    @Inject(moduleName = "configure")
    private AppPreferences configService;

    @Inject(moduleName = "wallpaper")
    private WallpaperModule wallpaperService;

    @Inject(moduleName = "StatusBar")
    ToggleModule statusBarService;

    @Inject(moduleName = "ColorPicker")
    private ShortcutProvider colorPickerService;

    @Inject(moduleName = "eventNotify")
    private EventModule eventNotifier;
    /**
     * Last applied theme color; onActivityResult compares against it to skip picks that change
     * nothing.
     */
    private int themeColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(PreferenceIds.pref_background);
        applyChangeListener(this);

        // Taken from the current secondary color so the summary matches what is shown.
        themeColor = ColorHelper.getInstance().getSecondaryColor();

        updateThemeColorSummary(themeColor);

        ImageChoosePreference choosePreference = (ImageChoosePreference) findPreference("desktop.choose_image");
        // Registers this fragment so onChooseImage fills the preview.
        choosePreference.setListener(this);
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return (BasePreferenceStore) configService;
    }

    @Override
    public void onStored(BasePreferenceStore store, String name, Object value) {
        Logger.getPrimaryLogger().debug(name + ":" + value);
        if (TextUtils.equals(name, "desktop.background_color")) {
            // The stored value is a color string; it is trimmed before parsing, so " #ff000000 "
            // parses as "#ff000000", and Color.parseColor throws IllegalArgumentException on a
            // format it does not know.
            int color = Color.parseColor(value.toString().trim());
            // ColorHelper is updated before reloadThemeBackground, so the reload can read the new
            // color.
            ColorHelper.getInstance().setBackgroundInverted(color);
            getWpActivity().reloadThemeBackground();
            notifyBackgroundColor(color);
        } else if (TextUtils.equals(name, "desktop.wallpaper_enable")) {
            // The wallpaper toggle sends a fixed color with the background event type.
            notifyBackgroundColor(0x57e60e02);
        }
    }

    /**
     * Sends a type 2 change; the status bar is re-enabled only when the event module is injected.
     */
    private void notifyBackgroundColor(int color) {
        if (eventNotifier != null) {
            SettingsEventSender s = (SettingsEventSender) eventNotifier.findSender("settings");
            if (s != null) {
                s.sendCellConfigChange(2, color, null);
            }
            if (statusBarService != null) {
                statusBarService.enable(getWpActivity());
            }
        }
    }

    private void notifyThemeColor(int color) {
        if (eventNotifier != null) {
            SettingsEventSender s = (SettingsEventSender) eventNotifier.findSender("settings");
            if (s != null) {
                s.sendCellConfigChange(1, color, null);
            }
        }
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int id) {
        String key = preference.getKey();
        Logger.getPrimaryLogger().debug(key + ":" + id);
        // The theme color opens the picker with request code 1. The image entry either hides the
        // title and re-sends the current background, when the link view was tapped, or asks the
        // wallpaper module to check size. The method returns true in every case.
        if (TextUtils.equals(key, "desktop.theme_color")) {
            Intent intent = colorPickerService.getShortcutIntent(getActivity());
            startActivityForResult(intent, 1);
        } else if (TextUtils.equals(key, "desktop.choose_image")) {
            if (id == ViewIdResources.link) {
                configService.setShowTitle(false);
                notifyBackgroundColor(ColorHelper.getInstance().getBackgroundInverted());
            } else if (wallpaperService != null) {
                wallpaperService.checkSize(getActivity(), 122, -1);
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Continues only for request code 1 with result -1 (Activity.RESULT_OK); a missing color
        // extra falls back to the default color resource.
        if (!(requestCode != 1 || resultCode != -1)) {
            int color = data.getIntExtra("result_color_value", getResources().getColor(ResColor.default_color));
            Logger.getPrimaryLogger().debug(color);
            // An unchanged color skips the commit, the theme reload and the events.
            if (themeColor != color) {
                // Order: store, cache, update ColorHelper, refresh the summary, reload the theme,
                // notify, then refresh the list.
                getPreferenceConfig().commitValue(getActivity(), "desktop.theme_color", color, null);
                themeColor = color;
                ColorHelper.getInstance().setSecondaryColor(color);
                updateThemeColorSummary(color);
                getWpActivity().reloadTheme();
                notifyThemeColor(color);
                refreshListAdapter();
            }
        }
    }

    private void updateThemeColorSummary(int color) {
        // The label is empty when the color picker module is missing.
        String label = colorPickerService != null ? colorPickerService.getShortcutLabel(getActivity(), color) : "";
        String colorStr = ColorHelper.toHexString(color);
        Preference themeColor = findPreference("desktop.theme_color");
        if (themeColor != null) {
            ButtonPreference buttonPreference = ((ButtonPreference) themeColor);
            // The text goes on the button rather than the summary; a missing preference is
            // skipped.
            buttonPreference.setButtonText(themeColor.formatSummary(":" + colorStr + " " + label));
        }
    }

    @Override
    public void onChooseImage(@NonNull ImageChoosePreference preference, @NonNull ImageView imagePreview) {
        // This flag decides both the link visibility and whether a preview is shown at all.
        boolean isShowBadge = configService.isShowBadge();

        preference.setLinkVisible(isShowBadge);

        if (isShowBadge) {
            imagePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);

            WallpaperManager manager = WallpaperManager.getInstance(getWpActivity());

            WallpaperInfo info = manager.getWallpaperInfo();

            // getWallpaperInfo is null for a static wallpaper, whose drawable is shown; a live
            // wallpaper shows its thumbnail instead.
            boolean hasDynamicWallpaper = (info != null);
            if (!hasDynamicWallpaper) {
                imagePreview.setImageDrawable(manager.getDrawable());
                return;
            }

            Drawable d = info.loadThumbnail(getActivity().getPackageManager());

            imagePreview.setImageDrawable(d);
        } else {
            // Resource 0 clears the preview.
            imagePreview.setImageResource(0);
        }
    }
}
