/*
 * Starts an app for a cell using the item's own intent, or else the package manager's launch
 * intent for the package name held in the item's subtitle. If neither starts, the AppLaunchAction
 * fallback gets the tap. launchItem is public and is called by AppStoreCellAction before its own
 * mode logic.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.TextUtils;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

public class LaunchAppCellAction extends BaseCellAction {

    private AppLaunchAction fallback;

    public LaunchAppCellAction(Activity activity, AppLaunchAction fallback) {
        super(activity);
        this.fallback = fallback;
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = launchItem(item, sourceBounds);
        if (!res && fallback != null) {
            res = fallback.handle(item, cellItemTypeId, cell, sourceBounds);
        }
        return res;
    }

    public boolean launchItem(CellItem item, Rect sourceBounds) {
        boolean res = false;
        Intent launchIntent = item.getIntent();
        if (launchIntent == null) {
            String pkgName = item.getSubtitle();
            if (!TextUtils.isEmpty(pkgName)) {
                launchIntent = getLaunchIntent(getActivity(), pkgName);
            }
        }

        if (launchIntent != null) {
            try {
                // Source bounds tell the started activity the on-screen region of the tapped cell.
                launchIntent.setSourceBounds(sourceBounds);
                getActivity().startActivity(launchIntent);
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Returns null when the package has no launchable activity or the lookup throws.
     */
    public static Intent getLaunchIntent(Context context, String pkgName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getLaunchIntentForPackage(pkgName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
