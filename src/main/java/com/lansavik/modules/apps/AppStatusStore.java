/*
 * Stores an enabled flag per package name: setAppEnabled writes it, and isAppEnabled or its alias
 * isEnabled reads it back. initModule forwards to attachContext, which is where the context is
 * handed over.
 */
package com.lansavik.modules.apps;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AppStatusStore extends Initializable, Module {

    void setAppEnabled(String packageName, boolean enabled);

    @NonNull
    boolean isAppEnabled(String packageName);

    /** Initializable.initModule under this module's name. */
    boolean attachContext(Context context);

    @Override
    default boolean initModule(Context context) {
        return attachContext(context);
    }

    default boolean isEnabled(String packageName) {
        return isAppEnabled(packageName);
    }
}
