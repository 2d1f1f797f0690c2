package com.lansavik.module.launcher.bottommenu;

/**
 * One entry of a bottom menu grid: its id, icon and title.
 */
public class MenuEntry {
    public final int id;
    public final int iconRes;
    public final String title;

    public MenuEntry(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
