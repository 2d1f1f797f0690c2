/*
 * Handles taps on the app-list menu grid. The tapped position selects a MenuEntry, and its id
 * picks an action on the launcher's apps panel or on the panel's injected modules; the menu then
 * hides.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.common.log.Logger;
import com.lansavik.module.launcher.WpLauncher;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final LauncherMenuPanel menu;

    MenuItemClickListener(LauncherMenuPanel menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuEntry entry = menu.menuItems.get(position);
        // Logs before the null check, so a null entry is logged as null.
        Logger.log("menu click: " + entry);
        if (entry != null) {
            Activity activity = menu.getActivity();
            switch (entry.id) {
                case 1:
                    // Uses the static WpLauncher instance rather than the panel's activity.
                    WpLauncher.getInstance().getAppsPanel().switchColumnMode();
                    break;
                case 2:
                    WpLauncher.getInstance().getAppsPanel().showSortMenu();
                    break;
                case 3:
                    menu.requestHideAppAccess();
                    break;
                case 4:
                    if (menu.configModule != null) {
                        menu.configModule.isEnabled(activity, 2);
                    }
                    break;
            }
            // Hiding happens for every non-null entry, including ids outside 1 to 4.
            menu.hide();
        }
    }

}
