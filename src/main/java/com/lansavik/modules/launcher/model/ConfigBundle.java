/*
 * Serializable holder for two configuration objects, which Gson maps to the JSON keys "a" and "f".
 * Each getter creates an empty object on first access when its field is null, so neither getter
 * returns null. Only the secondary object can be replaced from outside.
 */
package com.lansavik.modules.launcher.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Exchanged data bundle used in Launcher
 */
public class ConfigBundle implements Serializable {

    @SerializedName("a")
    private ThemeBundle primaryConfig;
    @SerializedName("f")
    private ThemeGroup secondaryConfig;

    public ThemeBundle getPrimaryConfig() {
        if (primaryConfig == null)
            primaryConfig = new ThemeBundle();
        return primaryConfig;
    }

    @NonNull
    public ThemeGroup getSecondaryConfig() {
        if (secondaryConfig == null)
            secondaryConfig = new ThemeGroup();
        return secondaryConfig;
    }

    public void setSecondaryConfig(ThemeGroup config) {
        secondaryConfig = config;
    }

    @Override
    public String toString() {
        return "w{" + "a=" + primaryConfig + ", f=" + secondaryConfig + '}';
    }
}
