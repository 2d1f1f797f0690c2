package com.lansavik.module.launcher.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;

/**
 * Starts an app from its launch intent.
 */
public class AppLauncher {

    /**
     * @param newTask starts the app in its own task, as the home screen does
     * @return false when no activity answers the intent
     */
    public static boolean launch(Context context, Intent intent, boolean newTask) {
        if (intent == null) {
            return false;
        }
        Intent launch = new Intent(intent);
        if (newTask) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(launch);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.getMainLogger().errorWithCause("Unable to launch " + intent, e);
        } catch (SecurityException e) {
            Logger.getMainLogger().errorWithCause("Not allowed to launch " + intent, e);
        }
        return false;
    }
}
