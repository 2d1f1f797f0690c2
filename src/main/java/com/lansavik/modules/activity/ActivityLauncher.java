/*
 * Declares a module that launches an activity with a payload, tips, ids and a finish flag, reports
 * through a callback, and turns activity results into a string.
 */
package com.lansavik.modules.activity;

import android.app.Activity;
import android.content.Intent;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface ActivityLauncher extends Initializable, Module {
    void launch(Activity activity, String payload, String tips, int id, int requestCode, boolean finish, int pluginId, LaunchCallback callback);
    String handleResult(int requestCode, int resultCode, Intent data);
}
