/*
 * Implements ThemeActions by turning each action into an activity launch, a returned intent, a
 * confirmation dialog or a broadcast. The launch methods target ThemesActivity or
 * ThemeDetailPageActivity. The two dialog methods inflate a layout that holds a save-theme
 * checkbox and hand the checkbox itself to the OK listener, so its value is read only when the
 * user confirms.
 */
package com.lansavik.module.themes.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.themes.LocalThemeFragment;
import com.lansavik.module.themes.ThemeDetailPageActivity;
import com.lansavik.module.themes.ThemesActivity;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.theme.model.ThemeItem;

public class ThemeNavigatorImpl implements ThemeActions {
    @Override
    public boolean isThemeApplied(@NonNull final Context context,int currentTab) {
        final Intent intent = new Intent(context, ThemesActivity.class);
        // A non-Activity context has no task of its own, so startActivity needs NEW_TASK;
        // CLEAR_TOP then brings back an existing ThemesActivity in that task instead of stacking
        // another.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // currentTab travels under the key currentPage, and the method reports true once the
        // launch is requested.
        intent.putExtra("currentPage",currentTab);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void applyTheme(Context context, ThemeItem detail) {
        Intent intent = new Intent(context, ThemeDetailPageActivity.class);
        intent.putExtra("detail", detail);
        // The launch itself is delegated to ThemeDetailPageActivity.start with the same detail.
        ThemeDetailPageActivity.start(context, detail);
    }

    public Intent getThemesIntent(Context context) {
        return new Intent(context, ThemesActivity.class);
    }

    @Override
    public Intent createIntent(Context context, ThemeItem themeInfo) {
        Intent intent = new Intent(context, ThemeDetailPageActivity.class);
        intent.setData(Uri.parse("wp_theme://themeid/" + themeInfo.getItemId()));
        intent.putExtra("detail", themeInfo);
        return intent;
    }

    @Override
    public void showMessage(Activity activity, String appliedThemeName,String themePackage) {

        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_apply_theme, null);

        // The cast requires the view with this id in the dialog layout to implement Checkable.
        Checkable checkSaveTheme = (Checkable) view.findViewById(ResourceIds.check_save_theme);

        // Cancel gets no listener; only OK starts work, through ApplyThemeClickListener.
        new WpDialogBuilder(activity)
                .setTitle(AppStoreResourceIds.global_dialog_title)
                .setCustomView(view)
                .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                .setPositiveButton(AppStoreResourceIds.global_ok, new ApplyThemeClickListener(this,checkSaveTheme, activity, appliedThemeName,themePackage))
                .show();
    }

    @Override
    public void openStore(Activity activity) {

        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_default_theme, null);

        Checkable checkSaveTheme = (Checkable) view.findViewById(ResourceIds.check_save_theme);

        new WpDialogBuilder(activity)
                .setTitle(AppStoreResourceIds.global_dialog_title)
                .setCustomView(view)
                .setNegativeButton(AppStoreResourceIds.global_cancel,null)
                .setPositiveButton(AppStoreResourceIds.global_ok,new DefaultThemeClickListener(this,activity,checkSaveTheme))
                .show();
    }

    @Override
    public void clearCache(Context context) {
        // Delegates to LocalThemeFragment.sendUpdateBroadcast; this method does nothing else.
        LocalThemeFragment.sendUpdateBroadcast(context);

    }

    @Override
    public boolean openThemes(@NonNull Context context) {
        // Unlike isThemeApplied, no flags or extras are set on this intent.
        context.startActivity(new Intent(context, ThemesActivity.class));
        return true;
    }

}
