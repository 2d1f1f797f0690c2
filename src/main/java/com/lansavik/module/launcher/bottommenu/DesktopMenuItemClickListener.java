/*
 * Routes taps on the desktop menu grid to the action for the tapped entry, then hides the panel.
 * It reaches the panel's injected modules and its activity through package-level fields. Entries
 * are looked up by grid position in the panel's menuItems, whose order matches the MENU_ITEM_ ids.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.common.log.Logger;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.launcher.WpLauncher;

class DesktopMenuItemClickListener implements AdapterView.OnItemClickListener {

    final DesktopMenuPanel panel;

    DesktopMenuItemClickListener(DesktopMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuEntry item = panel.menuItems.get(position);
        // A null entry returns early and leaves the panel open.
        if (item == null)
            return;
        // Each click is reported with the entry id before its action runs.
        StatsReporter.getInstance().menuItemClick(item.id);
        final Activity activity = panel.getActivity();
        switch (item.id) {
        case DesktopMenuPanel.MENU_ITEM_EDIT:
            // Edit mode is toggled only when the host is WpLauncher; otherwise this entry just
            // closes the menu.
            if (activity instanceof WpLauncher) {
                WpLauncher launcher = (WpLauncher) activity;
                if (!launcher.isInEditMode()) {
                    launcher.enterEditMode();
                } else {
                    launcher.exitEditMode();
                }
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_ADD_WIDGET:
            // Each module-backed entry silently does nothing if injection left its module null.
            if (panel.configModule != null) {
                panel.configModule.clearData(activity);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_WALLPAPER:
            if (panel.wallpaperModule != null) {
                Logger.log("mWallPaper != null");
                panel.wallpaperModule.checkSize(activity, 122, -1);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_THEME:
            if (panel.themeModule != null) {
                panel.themeModule.isThemeApplied(activity, 1);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_DESK_CONFIGURE:
            if (panel.configModule != null) {
                panel.configModule.isEnabled(activity, 0);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_KEYGUARD_CONFIGURE:
            if (panel.configModule != null) {
                panel.configModule.isEnabled(activity, 1);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_SETTING:
            if (panel.toolboxModule != null) {
                panel.toolboxModule.install(activity);
            } else {
                Intent i = new Intent();
                i.setAction("android.settings.SETTINGS");
                activity.startActivity(i);
            }
            break;
        case DesktopMenuPanel.MENU_ITEM_MY_PROFILE:
            if (panel.userCenterModule != null) {
                panel.userCenterModule.addCoins(activity, 0);
            }
            break;
        }
        // Runs for every non-null entry, including ids that match no case.
        panel.hide();
    }

}
