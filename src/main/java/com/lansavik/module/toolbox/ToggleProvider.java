/*
 * Answers PluginStatus queries from one static ToolStatusInfo shared by all instances. The
 * installed, enabled, running and updatable queries return its mobile data, Wi-Fi, ringtone and
 * light flags. Until getModel has been called the model is null, and every query returns false.
 */
package com.lansavik.module.toolbox;

import android.content.Context;

import com.lansavik.modules.launcher.model.ToolStatusInfo;
import com.lansavik.modules.plugin.PluginStatus;

public class ToggleProvider implements PluginStatus {

    private Context context;

    private static ToolStatusInfo model;

    public ToggleProvider(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared model on the first call and returns that same model afterwards.
     */
    public static ToolStatusInfo getModel() {
        if (model == null) {
            model = new ToolStatusInfo();
        }
        return model;
    }

    @Override
    public boolean isInstalled() {
        return model != null ? model.getMobileDataOpen() : false;
    }

    @Override
    public boolean isEnabled() {
        return model != null ? model.getWifiOpen() : false;
    }

    @Override
    public boolean isRunning() {
        return model != null ? model.getRingtoneOpen() : false;
    }

    @Override
    public boolean isUpdatable() {
        return model != null ? model.getLightOpen() : false;
    }
}
