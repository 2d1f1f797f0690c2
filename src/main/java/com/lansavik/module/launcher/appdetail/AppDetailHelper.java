/*
 * Builds a package: URI from the package name and starts the Settings details page for that app.
 */
package com.lansavik.module.launcher.appdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system's details screen of an installed app.
 */
public class AppDetailHelper {

    public static void openAppDetail(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
