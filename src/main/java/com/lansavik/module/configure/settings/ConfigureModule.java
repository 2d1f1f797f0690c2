/*
 * Entry point of the configure module behind the AppManager interface. It opens the configuration,
 * guide, widget-manager and settings screens, answers default-launcher queries, detects first
 * launch with a marker file and reloads the settings singletons. attachContext must run first
 * because isRunning and getAppLockState use the application context it saves. Most screen-opening
 * methods put a category and a title string into a Bundle and pass them, with a fragment class
 * name, to CommonActivity.start; stop and sync both open the feedback fragment.
 */
package com.lansavik.module.configure.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.general.utils.Device;
import com.lansavik.module.configure.R;
import com.lansavik.module.configure.StatusBarLifecycleCallbacks;
import com.lansavik.module.configure.activity.ConfigureActivity;
import com.lansavik.module.configure.activity.DefaultLauncherSet;
import com.lansavik.module.configure.activity.GuideActivity;
import com.lansavik.module.configure.activity.WidgetManagerActivity;
import com.lansavik.module.configure.adapter.CityDatabase;
import com.lansavik.module.configure.fragment.AboutUsFragment;
import com.lansavik.module.configure.fragment.CellSettingFragment;
import com.lansavik.module.configure.fragment.DownloadSettingFragment;
import com.lansavik.module.configure.fragment.FaqFragment;
import com.lansavik.module.configure.fragment.FeedbackExFragment;
import com.lansavik.module.configure.fragment.SearchSettingFragment;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppListState;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.apps.AppStatusStore;
import com.lansavik.modules.content.CityInfo;

import java.io.File;

public class ConfigureModule implements AppManager {

    /**
     * Application context saved by attachContext; taking getApplicationContext keeps this field
     * from holding a caller's Activity.
     */
    private Context appContext;

    private void setUp() {

    }

    @Override
    public boolean attachContext(Context context) {
        appContext = context.getApplicationContext();
        // registerActivityLifecycleCallbacks was added in API level 14 (Ice Cream Sandwich), and
        // the Device check guards that call.
        if (Device.hasIceCreamSandwich()) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new StatusBarLifecycleCallbacks());
        }
        new LanguageHelper().applySavedLanguage(context);
        setUp();
        return true;
    }

    @Override
    public boolean isEnabled(Context context, int page) {
        Intent caller = new Intent(context, ConfigureActivity.class);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // CLEAR_TOP also removes activities above an existing ConfigureActivity in that task.
        if (!(context instanceof Activity)){
            caller.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            caller.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        caller.putExtra("currentPage", page);
        context.startActivity(caller);
        return true;
    }

    @Override
    public Intent buildIntent(Context context, int page, int taskId) {
        Intent caller = new Intent(context, ConfigureActivity.class);

        if (!(context instanceof Activity)){
            caller.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            caller.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // A negative taskId omits the forTask extra. For example, buildIntent(ctx, 2, -1) carries
        // only currentPage=2, while taskId 7 also adds forTask=7.
        if (taskId >= 0){
            caller.putExtra("forTask", taskId);
        }
        caller.putExtra("currentPage", page);
        return caller;
    }

    @Override
    public void clearData(Context ctx) {
        ctx.startActivity(new Intent(ctx, WidgetManagerActivity.class));
    }

    @Override
    public void refresh() {
    	// Reads the static instance fields directly, so each of the five settings singletons must
    	// already be created and attached (store or loader set), or a NullPointerException is
    	// thrown. Desktop values are reset before its defaults are loaded again.
    	DesktopSettings.instance.reload();
        DesktopSettings.instance.store.initDefaults();
        KeyguardSettings.instance.store.initDefaults();
        StatusBarSettings.instance.loader.initDefaults();
        AppListSettings.instance.store.initDefaults();
        SearchSettings.instance.loader.initDefaults();
    }

    @Override
    public CityInfo getAppStatusInfo(Context ctx, String location) {
        return CityDatabase.getInstance(ctx).findCity(location);
    }

    AppPreferences desktopSettings;

    @Override
    public AppPreferences getPreferences() {
        return desktopSettings;
    }

    AppDetail keyguardSettings;

    @Override
    public AppDetail getAppDetail() {
        return keyguardSettings;
    }

    AppDisplayConfig appListSettings;

    @Override
    public void start(Context context) {
        Bundle b = new Bundle();
        // The category and title are resolved from string resources here and passed under fixed
        // keys, together with the fragment class name, to CommonActivity.start.
        b.putString("fragmentCategory", context.getString(R.string.configure_more));
        b.putString("fragmentTitle", context.getString(R.string.setting_fragment_faq));
        CommonActivity.start(context, FaqFragment.class.getName(), b);
    }

    AppStatusStore flagSettings;

    @Override
    public void stop(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.configure_more));
        b.putString("fragmentTitle", context.getString(R.string.setting_fragment_feedback));
        // Opens the same feedback screen as sync.
        CommonActivity.start(context, FeedbackExFragment.class.getName(), b);
    }

    AppSelectionState themeSettings;

    @Override
    public void resume(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.configure_more));
        b.putString("fragmentTitle", context.getString(R.string.setting_fragment_about_us));
        CommonActivity.start(context, AboutUsFragment.class.getName(), b);
    }

    @Override
    public void pause(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.configure_fragment_desktop));
        b.putString("fragmentTitle", context.getString(R.string.configure_cell));
        CommonActivity.start(context, CellSettingFragment.class.getName(), b);
    }

    @Override
    public boolean isSupported(Context context) {
        // Both launcher methods defer to DefaultLauncherSet: isSupported asks whether this app is
        // the default launcher, and notifyChanged asks to make it so.
        return DefaultLauncherSet.isDefaultLauncher(context);
    }

    @Override
    public void notifyChanged(Context context) {
        DefaultLauncherSet.setDefaultLauncher(context);
    }

    private AppListState launcherSettings;

    @Override
    public boolean isRunning() {
        // The marker file's absence marks the first call, and the file is then created so later
        // calls return false. On a fresh install, the first call returns true and the second
        // returns false.
        File root = appContext.getFilesDir();
        File file = new File(root, "first_launch");
        if (!file.exists()) {
            // Creates the files directory when missing so createNewFile has a parent to write
            // into.
            if (!root.exists()) {
                root.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void showDialog(Context context) {
        Intent caller = new Intent(context, GuideActivity.class);

        // Only NEW_TASK is added here, without CLEAR_TOP, when the guide is launched from a
        // non-Activity context.
        if (!(context instanceof Activity)) {
            caller.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(caller);
    }

    @Override
    public void restore(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.download_module_name));
        b.putString("fragmentTitle", context.getString(R.string.download_menu_setting));
        CommonActivity.start(context, DownloadSettingFragment.class.getName(), b);
    }

    @Override
    public AppListState getAppLockState() {
        // Created on first request with the saved application context and then cached; isVisible
        // is invoked once at creation.
        if (launcherSettings == null) {
            launcherSettings = new AppUsageSettings(appContext);
            launcherSettings.isVisible();
        }
        return launcherSettings;
    }

    @Override
    public void sync(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.configure_more));
        b.putString("fragmentTitle", context.getString(R.string.setting_fragment_feedback));
        CommonActivity.start(context, FeedbackExFragment.class.getName(), b);
    }

    @Override
    public void release(Context context) {
        Bundle b = new Bundle();
        b.putString("fragmentCategory", context.getString(R.string.search_module_name));
        b.putString("fragmentTitle", context.getString(R.string.search_setting));
        CommonActivity.start(context, SearchSettingFragment.class.getName(), b);
    }
}
