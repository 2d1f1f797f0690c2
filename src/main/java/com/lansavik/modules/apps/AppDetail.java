/*
 * Declares the app detail module: it keeps a note per package name and indexed FileEntry items,
 * and reports an app's name, package, version, size, system flag and install state. initModule
 * only forwards to attachContext, so setup belongs there. put and setRing are aliases that forward
 * unchanged to setAppNote and setAppItem.
 */
package com.lansavik.modules.apps;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.modules.file.model.FileEntry;

public interface AppDetail extends Initializable, Module {

    void setAppNote(String packageName, String note);

    void setAppItem(FileEntry item, int index);

    String getAppVersion();

    String getAppSize();

    boolean isSystemApp();

    void setTitleText(@StringRes int text, String title);

    boolean isEditable();

    String getAppName();

    @NonNull
    FileEntry getAppItem(int index);

    boolean isInstalled();

    String getAppPackage();

    /** Initializable.initModule under this module's name. */
    boolean attachContext(Context context);

    @Override
    default boolean initModule(Context context) {
        return attachContext(context);
    }

    default void put(String packageName, String note) {
        setAppNote(packageName, note);
    }

    default void setRing(FileEntry item, int index) {
        setAppItem(item, index);
    }
}
