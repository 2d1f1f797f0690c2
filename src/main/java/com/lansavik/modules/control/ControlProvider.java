/*
 * Declares a module that hands out the control service for a given context.
 */
package com.lansavik.modules.control;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface ControlProvider extends Initializable, Module {

    public ControlService getService(Context context);
}
