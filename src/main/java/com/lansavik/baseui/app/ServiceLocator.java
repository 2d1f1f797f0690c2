/*
 * Resolves a named service for a context. When a factory class is registered for the name, a
 * cached instance of that factory creates the service. Otherwise, or when the factory returns
 * null, lookup falls back to the platform system service. Factory instances live in a static map
 * keyed by class.
 */
package com.lansavik.baseui.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {

    private static final Map<Class<? extends ServiceFactory<?>>, ServiceFactory<?>> serviceCache = new HashMap<Class<? extends ServiceFactory<?>>, ServiceFactory<?>>();
    private static final Map<String, Class<? extends ServiceFactory<?>>> serviceClassCache = new HashMap<String, Class<? extends ServiceFactory<?>>>();

    /**
     * A context implementing SystemServiceProvider is asked directly. This lets
     * ThemeContextWrapper reach its superclass lookup without calling its own getSystemService,
     * which would loop back here.
     */
    private static Object getSystemServiceFallback(Context context, String name) {
        if (context instanceof SystemServiceProvider) {
            return ((SystemServiceProvider) context).getServiceByName(name);
        } else {
            return context.getSystemService(name);
        }
    }

    public static Object getService(Context context, String name) {
        // A null or restricted context throws, and a null or empty name returns null without any
        // lookup.
        if (context == null || context.isRestricted()) {
            throw new RuntimeException("Invalid context");
        }
        if (name == null || name.length() == 0) {
            return null;
        }

        Object service;
        Class<? extends ServiceFactory<?>> factoryClass = serviceClassCache.get(name);
        if (factoryClass == null) {
            service = getSystemServiceFallback(context, name);
        } else {
            ServiceFactory<?> factory = serviceCache.get(factoryClass);
            if (factory == null) {
                // A failed construction prints the stack trace and stores null. get() reads that
                // null as absent, so creation is tried again on the next lookup, and this lookup
                // falls back to the system service.
                try {
                    factory = factoryClass.newInstance();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                serviceCache.put(factoryClass, factory);
            }
            if (factory != null) {
                service = factory.createService(context);
                if (service != null) {
                    return service;
                }
            }
            service = getSystemServiceFallback(context, name);
        }
        return service;
    }
}
