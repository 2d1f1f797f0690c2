/*
 * Pairs a clock archive path with its parsed DialConfig, plus a flag marking paths that point into
 * the app's bundled assets.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.DialConfig;

public class ClockInfoHolder {

    private boolean fromAsset;
    private String path;
    private DialConfig config;

    public ClockInfoHolder(String path, DialConfig config) {
        this.path = path;
        this.config = config;
    }

    public void setFromAsset(boolean fromAsset) {
        this.fromAsset = fromAsset;
    }

    public String getPath() {
        return path;
    }

    public DialConfig getConfig() {
        return config;
    }
}
