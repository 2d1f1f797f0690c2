/*
 * Handles choices from the per-app menu built in AppListPanel.showAppMenu, acting on the AppInfo
 * captured at construction. Id 3 opens app details for the component's package. Id 2 starts the
 * system uninstall for appInfo.packageName. Id 1 hides the app by saving it with visible false and
 * removing it from the model. Id 0 asks the launcher's CellTypeResolver for a shortcut. Any other
 * id does nothing.
 */
package com.lansavik.module.launcher.applist;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.launcher.appdetail.AppDetailHelper;
import com.lansavik.module.launcher.view.OnItemSelectListener;
import com.lansavik.module.launcher.view.PopupItem;
import com.lansavik.modules.launcher.CellTypeResolver;
import com.lansavik.modules.launcher.model.AppInfo;

class AppMenuListener implements OnItemSelectListener {
    final AppListPanel panel;
    final AppInfo appInfo;

    AppMenuListener(AppListPanel panel, AppInfo appInfo) {
        this.panel = panel;
        this.appInfo = appInfo;
    }

    @Override
    public void onItemSelected(View anchor, PopupItem item, int position) {
        // Read before the switch because cases 3 and 0 both use it.
        final ComponentName component = appInfo.launchIntent.getComponent();
        switch (item.id){
            case 3:
                AppDetailHelper.openAppDetail(panel.context, component.getPackageName());
                break;
            case 2:
            {
                final Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package",
                        appInfo.packageName, null));
                panel.context.startActivity(intent);
            }
            break;
            case 1:
                // Visibility is set before the save, so the stored record already says hidden when
                // the model drops the app.
                appInfo.setVisible(false);
                NotifyManager.getInstance(panel.context).saveAppInfo(appInfo);
                panel.model.removeApp(appInfo);
                break;
            case 0:
                // Skipped silently when the launcher module or its resolver is missing.
                if (null != panel.launcher) {
                    CellTypeResolver resolver = panel.launcher.getResolver();
                    if (null != resolver) {
                        // Priority 1 or lower passes only the package; higher priorities also pass
                        // the class name and the launch intent as a URI string.
                        if (appInfo.priority <= 1) {
                            resolver.getShortcutType(component.getPackageName(), null, null, -1);
                        } else {
                            String clsName = component.getClassName();
                            resolver.getShortcutType(component.getPackageName(), clsName, appInfo.launchIntent.toUri(0), -1);
                        }
                    }
                }
                break;
        }
    }
}
