/*
 * Reads two weather flags from DesktopSettings, each defaulting to true when its key holds no
 * value.
 */
package com.lansavik.module.configure.settings;

import com.lansavik.modules.apps.AppSortOrder;

/**
 * @title: 天气配置存取类
 * 
 */
public class WeatherSettings implements AppSortOrder {

    private DesktopSettings settings;

    public WeatherSettings(DesktopSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean isAscending() {
        Boolean underline = (Boolean) settings
                .getValue("weather.cell_enable");
        // A null value means unset and counts as true; a non-Boolean value would fail the cast.
        return (underline != null) ? underline.booleanValue() : true;
    }

    @Override
    public boolean isByName() {
        Boolean bgColor = (Boolean) settings
                .getValue("weather.lock_screen_enable");
        return (bgColor != null) ? bgColor.booleanValue() : true;
    }
}
