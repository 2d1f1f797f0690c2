package com.lansavik.modules.control;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface ControlProvider extends Initializable, Module {

    /**
     * Returns the control service for the given context.
     */
    public ControlService getService(Context context);

    /** Initializable.init3 under this module's name. */
    boolean init(Context context);

    @Override
    default boolean init3(Context context) {
        return init(context);
    }
}
