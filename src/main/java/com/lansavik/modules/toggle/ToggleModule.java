/*
 * Module contract to turn a feature on or off for a Context, with variants that take an
 * allowChangeIcon flag.
 */
package com.lansavik.modules.toggle;

import android.content.Context;

import com.lansavik.module.Module;

public interface ToggleModule extends Module {

    void enable(Context context);

    void enableWith(Context context, boolean allowChangeIcon);

    void disable(Context context);

    void disableWith(Context context, boolean allowChangeIcon);
}
