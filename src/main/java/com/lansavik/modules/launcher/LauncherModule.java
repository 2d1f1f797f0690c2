/*
 * Declares a launcher module's contract. It covers setup with a Context, app and icon queries,
 * cell loading that can fail with LauncherException, and access to tasks and listeners. Its two
 * default methods only forward: getCellTypeResolver goes to getResolver and tryLuck goes to
 * isAvailable. Implementers therefore supply just the abstract members.
 */
package com.lansavik.modules.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lansavik.module.ReadyModule;
import com.lansavik.modules.launcher.exception.LauncherException;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.task.LauncherTask;

import java.util.List;

public interface LauncherModule extends ReadyModule {

    void initialize(Context context);

    boolean isInstalled(String packageName, Context context);

    Drawable getDefaultAppIcon(Context context);

    Bitmap getIcon();

    List<AppInfo> getApps();

    Intent createIntent(Context context);

    boolean isSupported(Context context);

    boolean isAvailable(Context context);

    boolean isEnabled(Context context);

    CellTypeResolver getResolver();

    List<CellItem> loadCells() throws LauncherException;

    LauncherTask createTask(Context context);

    LauncherListener getCallback();

    /**
     * Forwards to getResolver, so both names yield the same resolver.
     */
    default CellTypeResolver getCellTypeResolver() {
        return getResolver();
    }

    /** Tries the lucky app store, as isAvailable does. */
    default boolean tryLuck(Context context) {
        return isAvailable(context);
    }
}
