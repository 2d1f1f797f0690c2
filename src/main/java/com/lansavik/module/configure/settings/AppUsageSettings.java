/*
 * Stores per-install usage state in the private "app_settings" SharedPreferences: the last seen
 * version, install time, a rating prompt schedule, a translation prompt and a one-time flag.
 * Several checks also write with commit, so calling one changes its next answer.
 */
package com.lansavik.module.configure.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.general.ChannelUtils;
import com.lansavik.modules.apps.AppListState;

import z.hol.utils.android.PkgUtils;

/**
 * 应用设置记录：版本、评分提示、翻译提示
 * 
 */
public class AppUsageSettings implements AppListState {

    private Context context;
    private SharedPreferences prefs;

    public AppUsageSettings(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
    
    private SharedPreferences.Editor getEditor() {
    	return this.prefs.edit();
    }


    @Override
    public boolean isVisible() {
        boolean v = false;
        final String V = "version";
        // True once per version change; on first run the stored 0 differs from the real code. The
        // install time is then reset and the old code kept as per_version.
        int lastVer = this.prefs.getInt(V, 0);
        int curVer = PkgUtils.getVersionCode(context);
        if (curVer != lastVer) {
            SharedPreferences.Editor editor = getEditor();
            editor.putLong("install", System.currentTimeMillis()).putInt(V, curVer)
                    .putInt("per_version", lastVer).commit();
            v = true;
        }
        return v;
    }

    public long getInstallTime() {
        return this.prefs.getLong("install", System.currentTimeMillis());
    }

    public long getNextRatingTime() {
        long rating = this.prefs.getLong("rating_close_time", 0L);
        if (rating == 0L) {
            SharedPreferences.Editor editor = getEditor();
            // First call stores a close time 72 hours back and returns 48 hours ahead; later calls
            // add 5 days to the stored time, which right after gives the same: now - 72h + 120h =
            // now + 48h.
            rating = System.currentTimeMillis() - 72 * 3600 * 1000;
            editor.putLong("rating_close_time", rating);
            editor.commit();
            rating = System.currentTimeMillis() + 2 * 24 * 3600 * 1000;
        } else {
            rating += 5 * 24 * 3600 * 1000;
        }
        return rating;
    }

    @Override
    public void setVisible(boolean rating) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong("rating_close_time", System.currentTimeMillis());
        // Every dismissal restarts the 5-day wait; passing true also blocks the prompt for good.
        if (rating) {
            editor.putBoolean("rating", true);
        }
        editor.commit();
    }

    @Override
    public boolean isLoading() {
        return !this.prefs.getBoolean("rating", false)
                && System.currentTimeMillis() > getNextRatingTime();
    }

    @Override
    public boolean isEmpty() {
        boolean translate = false;
        // Only channel 2020 shows this prompt, and only more than 4 days (345,600,000 ms) after
        // the stored install time, until refresh sets the flag.
        if (ChannelUtils.getChannel(this.context) == 2020
                && !this.prefs.getBoolean("translate", false)) {
            long install = getInstallTime();
            if (System.currentTimeMillis() > install + 4 * 24 * 3600 * 1000) {
                translate = true;
            }
        }
        return translate;
    }

    @Override
    public void refresh() {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong("translate_close_time", System.currentTimeMillis());
        editor.putBoolean("translate", true);
        editor.commit();
    }

    @Override
    public boolean isActive() {
        boolean b = false;
        final String count = "add_app_folder";
        int i = this.prefs.getInt(count, 0);
        // True only on the first call; it then writes 1, so every later call returns false.
        if (i <= 0) {
            b = true;
            SharedPreferences.Editor editor = getEditor();
            editor.putInt(count, 1).commit();
        }
        return b;
    }


    @Override
    public int getCount() {
        return this.prefs.getInt("per_version", 0);
    }
}
