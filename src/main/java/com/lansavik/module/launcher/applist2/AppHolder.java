/*
 * Base of all app list holders. Subclasses bind a StyleData once and an AppListItem on each
 * display, while the shared actions send launches, index taps and long presses to the launcher
 * singleton and its apps panel.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.module.launcher.util.AppLauncher;
import com.lansavik.modules.launcher.model.AppInfo;
import com.wp.homelauncher.R;

/**
 * Base holder of the app list rows.
 */
public abstract class AppHolder extends BaseViewHolder {

    @LayoutRes
    protected static int layoutDefault = R.layout.item_app_wp;
    @LayoutRes
    protected static int layoutLetter = R.layout.item_app_wp_letter;
    @LayoutRes
    protected static int layoutAndroid = R.layout.item_app_android_style;
    @LayoutRes
    protected static int layoutGrid = R.layout.item_app_grid_style;
    @LayoutRes
    protected static int layoutGroup = R.layout.item_app_group;

    protected StyleData style;

    public AppHolder(View rootView) {
        super(rootView);
    }

    protected abstract void bindStyle(StyleData style);

    public abstract void bind(AppListItem item);

    /**
     * This hook does nothing here; AppStyledHolder overrides it and calls it at the start of each
     * bind.
     */
    protected void refreshStyle() {

    }

    /**
     * The count is raised before addAppInfo so the model receives the updated count. Search focus
     * is cleared only after the launch request.
     */
    public void launchApp(Context context, AppInfo info) {
        info.launchCount++;
        WpLauncher.getInstance().getLauncherModel().addAppInfo(info);
        AppLauncher.launch(context, info.launchIntent, true);
        WpLauncher.getInstance().getAppsPanel().clearSearchFocus();
    }

    public void openIndex() {
        WpLauncher.getInstance().getAppsPanel().showAppDialog();
    }

    /**
     * Returns showAppMenu's result, which the long-click listeners pass back as whether the press
     * was consumed.
     */
    public boolean startDrag(AppInfo info, View root) {
        return WpLauncher.getInstance().getAppsPanel().showAppMenu(info, root);
    }
}
