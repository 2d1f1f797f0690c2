/*
 * Module that hands out an UpdateController for a given Context.
 */
package com.lansavik.modules.update;

import android.content.Context;

import com.lansavik.module.Module;

public interface UpdateProvider extends Module {

    UpdateController getController(Context context);

}
