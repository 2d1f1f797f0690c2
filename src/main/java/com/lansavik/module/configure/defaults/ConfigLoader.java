/*
 * Contract for a section's defaults loader and the context it uses.
 */
package com.lansavik.module.configure.defaults;

import android.content.Context;

/**
 * Configure initialization config
 */
public interface ConfigLoader {
    boolean initDefaults();

    Context getContext();
}
