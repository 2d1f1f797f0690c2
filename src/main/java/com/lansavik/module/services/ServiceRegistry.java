/*
 * Maps event type names to EventSender instances for the "eventNotify" module. registerServices
 * adds one sender, a SettingsEventSender under "settings".
 */
package com.lansavik.module.services;

import android.content.Context;

import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.EventSender;
import com.lansavik.modules.event.sender.SettingsEventSender;

import java.util.HashMap;

/**
 * Event module that keeps senders by type name. findSender returns nothing until initModule has
 * registered them.
 */
public class ServiceRegistry implements EventModule {
    private Context context;
    private HashMap<String, EventSender> services = new HashMap<>(32);

    public ServiceRegistry() {
    }

    @Override
    public boolean initModule(Context context) {
        // The application context is stored before registerServices runs, because
        // SettingsEventSender is built from this field.
        this.context = context.getApplicationContext();
        registerServices();
        return true;
    }

    public void registerServices() {
        register("settings", new SettingsEventSender(context));
    }

    /**
     * Registering a name that already exists replaces the earlier sender.
     */
    public void register(String name, EventSender sender) {
        services.put(name, sender);
    }

    @Override
    public <T extends EventSender> T findSender(String type) {
        //noinspection unchecked
        return (T) services.get(type);
    }
}
