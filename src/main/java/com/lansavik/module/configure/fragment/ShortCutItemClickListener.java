/*
 * Handles taps in the shortcut grid: it resolves the tapped item's app type and, if that type is
 * valid, closes the hosting activity.
 */
package com.lansavik.module.configure.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.module.configure.ResAnim;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.bean.LauncherItem;
import com.lansavik.modules.launcher.CellTypeResolver;

class ShortCutItemClickListener implements AdapterView.OnItemClickListener {
    final ShortCutFragment fragment;

    ShortCutItemClickListener(ShortCutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without the launcher service, the tap does nothing.
        if (fragment.launcherService != null) {
            CellTypeResolver cellTypeResolver = fragment.launcherService.getCellTypeResolver();
            // position is used as an index into fragment.widgets, so that list must be in the
            // grid's order.
            LauncherItem launcherItem = fragment.widgets.get(position);
            int appType = cellTypeResolver.getAppType(launcherItem.getResolveInfo());
            // A negative type shows the unknown-error toast and keeps the screen open.
            if (appType < 0) {
                fragment.showToastResId(Strings.global_unknown_error);
            } else {
                FragmentActivity activity = fragment.getActivity();
                // The widget manager activity closes itself together with its parent; any other
                // activity finishes with a slide-down exit animation.
                if (activity instanceof WidgetManagerActivity) {
                    ((WidgetManagerActivity) activity).finishWithParent();
                } else if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, ResAnim.slide_out_to_bottom);
                }
            }
        }
    }
}
