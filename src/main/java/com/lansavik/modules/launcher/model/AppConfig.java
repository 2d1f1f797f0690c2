/*
 * Mutable holder for app-list display settings, with public fields read and written directly and a
 * toString for logging.
 */
package com.lansavik.modules.launcher.model;

/**
 * Fields start at Java defaults (0 or false) except two: themeTextColor starts at -1, which is
 * 0xFFFFFFFF and so opaque white as an ARGB int, and showAppIcons starts true.
 */
public class AppConfig {

    /** 主题字体颜色 **/
    public int themeTextColor = -1;
    /** 是否开启索引 **/
    public boolean appIndexEnable;
    /** 应用列表样式 **/
    public int appListStyle;
    /** 应用图标颜色 **/
    public int appIconColor;
    /** 应用背景透明度 **/
    public int appBgAlpha;
    /** 应用前景透明度 **/
    public int appFgAlpha;
    /** 应用排序方式 **/
    public int appSort;
    public boolean searchHiddenApp;

    /** 默认为 true **/
    public boolean showAppIcons = true;

    /**
     * The output labels themeTextColor as themeAppTextColor and leaves out showAppIcons, so log
     * keys do not match the field list one to one.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        // The class name is fixed rather than taken from getClass(), so a subclass instance still
        // prints as AppConfig{.
        strbuf.append(AppConfig.class.getSimpleName()).append('{');
        strbuf.append("themeAppTextColor=").append(themeTextColor);
        strbuf.append(", appIndexEnable=").append(appIndexEnable);
        strbuf.append(", appListStyle=").append(appListStyle);
        strbuf.append(", appIconColor=").append(appIconColor);
        strbuf.append(", appBgAlpha=").append(appBgAlpha);
        strbuf.append(", appFgAlpha=").append(appFgAlpha);
        strbuf.append(", appSort=").append(appSort);
        strbuf.append(", searchHiddenApp=").append(searchHiddenApp);
        strbuf.append('}');
        return strbuf.toString();
    }
}
