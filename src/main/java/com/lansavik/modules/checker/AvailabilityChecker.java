package com.lansavik.modules.checker;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AvailabilityChecker extends Initializable, Module {
    /**
     * Takes a context on each call rather than holding one.
     */
    boolean isAvailable(Context context);

    /** Initializable.init3 under this module's name. */
    boolean initialize(Context context);

    @Override
    default boolean init3(Context context) {
        return initialize(context);
    }
}
