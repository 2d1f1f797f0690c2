/*
 * Declares a module that reports whether something is available for a given context.
 */
package com.lansavik.modules.checker;

import android.content.Context;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AvailabilityChecker extends Initializable, Module {
    boolean isAvailable(Context context);
}
