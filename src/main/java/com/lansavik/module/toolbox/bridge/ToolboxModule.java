/*
 * Plugin entry point for the toolbox. initModule keeps the application context, builds the toggle
 * status provider and starts the floating-window service through the shared notifier. isReady
 * creates the status-bar notification on first use and refreshes it on every call. install opens
 * the status-bar panel activity. getRegistry hands out the single ToolboxStateNotifier that
 * FloatWindowService later fetches to reach listeners.
 */
package com.lansavik.module.toolbox.bridge;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.toolbox.ToggleProvider;
import com.lansavik.module.toolbox.ToolStatusBarPanelActivity;
import com.lansavik.module.toolbox.ToolboxNotification;
import com.lansavik.modules.plugin.PluginStatus;
import com.lansavik.modules.plugin.api.ListenerRegistry;
import com.lansavik.modules.plugin.api.PluginModule;

public class ToolboxModule implements PluginModule {

    private Context context;
    private PluginStatus statusProvider;
    private ToolboxNotification toolbarController;
    private ToolboxStateNotifier notifier;

    @Override
    public boolean initModule(Context context) {
        this.context = context.getApplicationContext();

        statusProvider = new ToggleProvider(context);

        ToggleProvider.getModel();
        // Called for its side effect: it creates notifier, which the next line dereferences.
        getRegistry();
        notifier.startFloatWindowService();
        return true;
    }

    @Override
    public boolean isReady() {
        if (this.toolbarController == null) {
            this.toolbarController = new ToolboxNotification(this.context, this.statusProvider);
        }
        this.toolbarController.updateNotification();
        return true;
    }

    @Override
    public boolean install(Context context) {
        if (context == null) {
            return false;
        }

        Intent intent = new Intent(context, ToolStatusBarPanelActivity.class);
        // Starting an activity from a context that is not an Activity requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public ListenerRegistry getRegistry() {
        synchronized (this) {
            if (this.notifier == null) {
                this.notifier = new ToolboxStateNotifier(this.context);
            }
            return this.notifier;
        }
    }
}
