package com.lansavik.modules.launcher;

import android.app.Activity;

/**
 * The launcher module under the name the application and the home daemon use.
 */
public interface LauncherService extends LauncherModule {

    /** The app store listener, null until the implementation creates it. */
    default LauncherListener getAppStore() {
        return getCallback();
    }

    /** Opens the launcher from the home daemon, as isEnabled does. */
    default boolean startHomeDaemon(Activity activity) {
        return isEnabled(activity);
    }
}
