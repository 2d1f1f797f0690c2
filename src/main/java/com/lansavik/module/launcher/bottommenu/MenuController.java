/*
 * Owns one desktop menu and one app-list menu for an activity, creates both eagerly in the
 * constructor, and forwards show and toggle calls to them.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;

public class MenuController {

    private DesktopMenuPanel desktopMenu;
    private LauncherMenuPanel launcherMenu;

    public MenuController(Activity activity) {
        desktopMenu = new DesktopMenuPanel(activity);
        launcherMenu = new LauncherMenuPanel(activity);
    }

    public void showDesktopMenu() {
        desktopMenu.show();
    }

    public void toggleDesktopMenu() {
        if (desktopMenu != null) {
            desktopMenu.toggle();
        }
    }

    public void showLauncherMenu() {
        launcherMenu.show();
    }

    public void toggleLauncherMenu() {
        if (launcherMenu != null) {
            launcherMenu.toggle();
        }
    }

    /**
     * Dismisses whichever menus report showing and returns true if at least one did. For example,
     * with only the app-list menu open it closes that menu and returns true; with none open it
     * returns false.
     */
    public boolean closeOpenMenus() {
        boolean toggled = false;
        if (launcherMenu != null && launcherMenu.isShowing()) {
            launcherMenu.dismiss();
            toggled = true;
        }
        if (desktopMenu != null && desktopMenu.isShowing()) {
            desktopMenu.dismiss();
            toggled = true;
        }
        return toggled;
    }

}
