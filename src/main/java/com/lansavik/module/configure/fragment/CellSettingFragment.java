/*
 * Cell appearance settings: three alpha seek bars for background, foreground and text, and a
 * padding seek bar. Alpha bars show the complement of the stored value and write the complement
 * back. Keyed preferences are saved by the preference store, and onStored only refreshes the
 * padding summary. Leaving the screen asks the "settings" event sender to reload launcher
 * settings, so the changes are applied once on exit.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.lansavik.baseui.preference.OnPreferenceChangeListener;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.SeekBarPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.impl.Inject;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;

public class CellSettingFragment extends PreferenceFragment implements OnPreferenceChangeListener, OnPreferenceKeyListener {

    @Inject(moduleName = "configure")
    private AppPreferences configService;

    @Inject(moduleName = "eventNotify")
    private EventModule eventNotifier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_cell_setting);
        // The cast selects the key-listener form of applyChangeListener.
        applyChangeListener((OnPreferenceKeyListener) this);
        applyDependencyListener(this);

        SeekBarPreference bgSeekBar = (SeekBarPreference) findPreferenceById(ViewIdResources.seekbar_background_alpha);
        SeekBarPreference fgSeekBar = (SeekBarPreference) findPreferenceById(ViewIdResources.seekbar_foreground_alpha);
        SeekBarPreference textSeekBar = (SeekBarPreference) findPreferenceById(ViewIdResources.seekbar_text_alpha);

        bgSeekBar.setOnPreferenceChangeListener(this);
        fgSeekBar.setOnPreferenceChangeListener(this);
        textSeekBar.setOnPreferenceChangeListener(this);

        // complementAlpha is applied both on read here and on write in onPreferenceChange, so the
        // stored value is the inverse of what the bar shows.
        int bgAlpha = ColorHelper.complementAlpha(configService.getDefaultPage());
        int fgAlpha = ColorHelper.complementAlpha(configService.getSortType());
        int textAlpha = ColorHelper.complementAlpha(configService.getDisplayMode());

        bindSeekBar(bgSeekBar, bgAlpha, Strings.configure_cell_background_alpha);
        bindSeekBar(fgSeekBar, fgAlpha, Strings.configure_cell_foreground_alpha);
        bindSeekBar(textSeekBar, textAlpha, Strings.configure_cell_text_alpha);

        Preference cellPadding = findPreference("cell.cell_padding");
        int paddingValue = configService.getRowCount();
        // The padding summary starts from getRowCount.
        setCellPaddingSummary((SeekBarPreference) cellPadding, paddingValue);

    }

    private void bindSeekBar(SeekBarPreference seek, int progress, int resourceId) {
        seek.setProgress(progress);
        seek.setSummary(getString(resourceId, ColorHelper.alphaToPercent(progress)));
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return (BasePreferenceStore) configService;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Preferences with a key are accepted untouched and left to the store; only key-less seek
        // bars are handled by id.
        if (!TextUtils.isEmpty(preference.getKey())) {
            return true;
        }

        // A key-less preference other than the three alpha bars returns false.
        boolean status = false;

        final int id = preference.getId();
        if (id == ViewIdResources.seekbar_background_alpha) {
            int value = (int) newValue;
            status = true;
            bindSeekBar((SeekBarPreference) preference, value, Strings.configure_cell_background_alpha);
            // Background alpha is written through setBackgroundColor, foreground alpha through
            // setSecondaryColor and text alpha through setSortType.
            configService.setBackgroundColor(ColorHelper.complementAlpha(value));
        } else if (id == ViewIdResources.seekbar_foreground_alpha) {
            int value = (int) newValue;
            status = true;
            bindSeekBar((SeekBarPreference) preference, value, Strings.configure_cell_foreground_alpha);
            configService.setSecondaryColor(ColorHelper.complementAlpha(value));
        } else if (id == ViewIdResources.seekbar_text_alpha) {
            int value = (int) newValue;
            status = true;
            bindSeekBar((SeekBarPreference) preference, value, Strings.configure_cell_text_alpha);
            configService.setSortType(ColorHelper.complementAlpha(value));
        }

        return status;
    }

    @Override
    public void onStored(BasePreferenceStore store, String name, Object value) {
        if ("cell.cell_padding".equals(name)) {
            Preference p = findPreference(name);
            // The stored padding value is cast to int for the summary.
            int padding = (int) value;
            setCellPaddingSummary((SeekBarPreference) p, padding);
        }
    }

    public void setCellPaddingSummary(SeekBarPreference p, int padding) {
        // The padding number is formatted into the cell gap string.
        p.setSummary(getString(Strings.configure_cell_gap_setting, padding));
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int key) {
        // Every key event is consumed without action.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on leaving the screen so the launcher picks up all changes at once.
        bindPreferenceScreen();
    }

    private void bindPreferenceScreen() {
        // Does nothing without the event module or the "settings" sender.
        if (eventNotifier != null) {
            SettingsEventSender s = (SettingsEventSender) eventNotifier.findSender("settings");
            if (s != null) {
                s.reloadLauncherSettings();
            }
        }
    }
}
