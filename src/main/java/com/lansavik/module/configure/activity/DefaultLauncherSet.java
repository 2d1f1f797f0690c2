package com.lansavik.module.configure.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

/**
 * Tells whether this app is the default home screen, and opens the system screens that change it.
 */
public class DefaultLauncherSet {

    private static Intent homeIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        return intent;
    }

    /** True when the home intent resolves to this package as its default. */
    public static boolean isDefaultLauncher(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(homeIntent(), 0);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    public static boolean isDefault(Context context) {
        return isDefaultLauncher(context);
    }

    /** Opens the system home settings, or the home chooser where they are missing. */
    public static void openSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (ActivityNotFoundException e) {
            setDefaultLauncher(activity);
        }
    }

    /** Shows the home chooser so that the user can pick this app. */
    public static void setDefaultLauncher(Context context) {
        Intent intent = homeIntent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
