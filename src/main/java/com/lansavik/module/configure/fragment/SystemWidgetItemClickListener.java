/*
 * Handles taps in the system widget grid: it asks the launcher's cell type resolver about the
 * tapped widget's provider info, then closes the hosting activity.
 */
package com.lansavik.module.configure.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.module.configure.ResAnim;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.bean.LauncherItem;
import com.lansavik.modules.launcher.CellTypeResolver;

class SystemWidgetItemClickListener implements AdapterView.OnItemClickListener {
    final SystemWidgetFragment fragment;

    SystemWidgetItemClickListener(SystemWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Both the launcher service and its resolver must exist, or the tap does nothing.
        if (fragment.launcherService != null && fragment.launcherService.getCellTypeResolver() != null) {
            CellTypeResolver cellTypeResolver = fragment.launcherService.getCellTypeResolver();
            // arg2 is the tapped position, used as an index into fragment.widgets.
            LauncherItem launcherItem = fragment.widgets.get(arg2);
            cellTypeResolver.getWidgetType(launcherItem.getWidgetInfo());
            FragmentActivity activity = fragment.getActivity();

            // The widget manager closes together with its parent; other activities finish with a
            // slide-down exit animation.
            if (activity instanceof WidgetManagerActivity) {
                ((WidgetManagerActivity) activity).finishWithParent();
                return;
            }
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, ResAnim.slide_out_to_bottom);
            }
        }
    }
}
