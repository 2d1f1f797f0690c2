/*
 * Adds a 1x1 application tile in the background. It resolves a label from the package manager,
 * builds an AppCellItem, finds a free cell on the launcher's layout and passes the item to the
 * launcher model. computeInBackground runs addAppCell, and onResultReceived passes the Boolean
 * result to showSuccessToast, which shows a toast only when a tile was placed. The launcher is
 * read through the owner's weak reference, so a launcher that is gone yields false before any
 * lookup.
 */
package com.lansavik.module.launcher;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.general.async.BackgroundTask;
import com.lansavik.modules.launcher.model.AppCellItem;
import com.lansavik.modules.launcher.model.BitMasks;
import com.wp.homelauncher.R;

class AddAppTileTask extends BackgroundTask {
    final LauncherItemAdder owner;
    String packageName;
    String className;
    String uri;
    /**
     * Container id received as dockBar; it is applied to the item only when positive.
     */
    int cellId;
    /**
     * Filled by addAppCell and read later by showSuccessToast for the toast text.
     */
    String label;


    @Override
    protected void onResultReceived(Object result, Exception error) {
        showSuccessToast((Boolean)result, error);
    }

    @Override
    protected Object computeInBackground() throws PackageManager.NameNotFoundException {
        return addAppCell();
    }

    AddAppTileTask(LauncherItemAdder owner, String pkgName, String actName, String uri, int dockBar) {
        this.owner = owner;
        this.packageName = pkgName;
        this.className = actName;
        this.uri = uri;
        this.cellId = dockBar;
    }

    /**
     * The activity label is tried first when a class name is given, then the application label. A
     * NameNotFoundException from either lookup leaves the method and reaches the task's caller.
     */
    protected Boolean addAppCell() throws PackageManager.NameNotFoundException {
        WpLauncher l = owner.getLauncher();
        if(l==null)return false;

        String pkgName = this.packageName;
        PackageManager mgr = l.getPackageManager();
        if (mgr != null) {
            if (!TextUtils.isEmpty(className)) {
                ActivityInfo activityInfo = mgr.getActivityInfo(new ComponentName(pkgName, className), 0);
                if (activityInfo != null) {
                    CharSequence appLabel = activityInfo.loadLabel(mgr);
                    if (appLabel != null) {
                        label = appLabel.toString();
                    }
                }
            }
            // Reached when no class name was given or the activity had no label.
            if (label == null) {
                ApplicationInfo info = mgr.getApplicationInfo(pkgName, 0);
                if (info != null) {
                    CharSequence appLabel = info.loadLabel(mgr);
                    if (appLabel != null) {
                        label = appLabel.toString();
                    }
                } else {
                    return false;
                }

            }
        }

        LauncherModel ldm = LauncherAppState.getInstance().getLauncherModel();
        AppCellItem aci = new AppCellItem();
        aci.setSpanX(1);
        aci.setSpanY(1);
        aci.setGravity(BitMasks.defaultValue());
        aci.setTitle(label);
        aci.setAppName(label);
        aci.setPackedColor(0xFFFFFF);
        aci.setSubtitle(pkgName);
        aci.setEnabled(0);
        if (!TextUtils.isEmpty(this.uri)) {
            aci.setIntent(uri);
        }

        // Receives the free position from findFreeSpaceInMap, read back below as column then row.
        int[] point = new int[]{-1, -1};
        if (!l.getCellLayout().findFreeSpaceInMap(aci.getSpanX(), aci.getSpanY(), point)) {
            Logger.getMainLogger().warn("add app but no space found ???");
            return false;
        } else {
            aci.setCellX(point[0]);
            aci.setCellY(point[1]);
            aci.setIconType(0);
            if (!TextUtils.isEmpty(className)) {
                // The icon resource is AppCellItem.getIconName(pkgName) followed by "/" and the
                // class name; without a class name the icon name is used alone.
                aci.setIconRes(AppCellItem.getIconName(pkgName) + "/" + className);
            } else {
                aci.setIconRes(AppCellItem.getIconName(pkgName));
            }

            // Zero or a negative id leaves the item's default container in place.
            if(cellId>0) {
                aci.setContainer(cellId);
            }
            ldm.addShortcut(aci);
        }
        return true;
    }



    protected void showSuccessToast(Boolean result, Exception error) {
        if (result != null && result) {
            String template = owner.context.getString(R.string.launcher_add_app_success, label);
            WpToast.createToast(owner.context, template, 0).show();
        }
    }


}
