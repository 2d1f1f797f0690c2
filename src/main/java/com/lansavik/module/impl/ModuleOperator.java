/*
 * Static entry point to the one shared module registry: registrars add their modules to it, and
 * objects get their Inject-annotated fields filled from it by module name and field type.
 * getModule offers the same lookup directly, with the result cast to the caller's type. Log
 * messages are written only while Logger reports logging as enabled.
 */
package com.lansavik.module.impl;

import android.util.Log;

import com.lansavik.logging.Logger;
import com.lansavik.module.Module;
import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;

import java.lang.reflect.Field;

public class ModuleOperator {

	private static final ModuleRegistry registry = ModuleRegistryImpl.getInstance();
	public static ModuleRegistry getRegistry() {
		return registry;
	}

	public static void log(String msg) {
		if (Logger.isEnabled()) {
			Log.e("ModuleOperator", msg);
		}
	}

	public static void applyRegistrar(ModuleRegistrar r) {
		r.registerModules(registry);
	}
	
	public static void inject(Object target) {
		injectFields(target);
	}

	public static void injectFields(Object target) {
		injectFields(target, target.getClass());
	}
	
	/**
	 * Only fields declared directly on clazz are scanned, because getDeclaredFields leaves out
	 * inherited ones, so fields of a superclass need a separate call with that superclass.
	 */
	public static void injectFields(Object target, Class clazz) {
		boolean foundField = false;
		for (Field field : clazz.getDeclaredFields()) {
			Inject annotation = field.getAnnotation(Inject.class);
			if (annotation == null) {
				continue;
			}
            Class<?> type = field.getType();
            String moduleName = null;
            if (Module.class.isAssignableFrom(type)) {
                moduleName = annotation.moduleName();
            }

            if (moduleName != null) {
                // The lookup key is the name plus the field's declared type, so a field of type
                // NetModule with moduleName "net" is filled only by a registration of ("net",
                // NetModule.class, impl). An unregistered module comes back as null and is written
                // into the field.
                Module dependObj = registry.getModule(moduleName, (Class<? extends Module>) type);
                field.setAccessible(true);
                try {
                    field.set(target, dependObj);
                    foundField = true;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            foundField = true;
        }
		// Every annotated field sets foundField, whether or not its type is a Module, so this logs
		// only when clazz declares no Inject field at all.
		if (!foundField) {
			log(target.getClass().getSimpleName() + " 请求注入却没有发现要注入的字段．");
		}
	}

	/**
	 * Unchecked cast: a wrong T surfaces as a ClassCastException where the caller assigns the
	 * result.
	 */
	public static <T extends Module> T getModule(String name, Class<? extends Module> type) {
		return (T) registry.getModule(name, type);
	}

}
