/*
 * One process-wide registry that stores modules in an insertion-ordered map keyed by name and
 * type. initModules walks the modules in registration order and calls initModule on those that are
 * Initializable. A lookup that finds no module logs the miss and returns null.
 */
package com.lansavik.module.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.module.ModuleRegistry;

import java.util.HashMap;
import java.util.LinkedHashMap;

class ModuleRegistryImpl implements ModuleRegistry {

	private static final ModuleRegistry instance = new ModuleRegistryImpl();
	/**
	 * LinkedHashMap keeps registration order for initModules. Registering an existing key again
	 * replaces the module but keeps its original position.
	 */
	private final HashMap<String, Module> modules = new LinkedHashMap<>();

	public static ModuleRegistry getInstance() {
		return instance;
	}

	private ModuleRegistryImpl() {}

	@NonNull
	@Override
	public Module getModule(@NonNull String name, Class<? extends Module> type) {
		if (TextUtils.isEmpty(name)) {
			throw new IllegalArgumentException();
		}
		// Lookup must build the same key as registration, so a module registered with a type is
		// not found by a lookup with a null type, because the keys differ.
		String key = buildKey(name, type);
		Module i = modules.get(key);
		if (i == null) {
			i = onModuleMissing(type);
		}
		return i;
	}

	@Override
	public void registerModule(String name, Class<? extends Module> type, Module i) {
		if (TextUtils.isEmpty(name)) {
			throw new IllegalArgumentException();
		}
		String key = buildKey(name, type);
		modules.put(key, i);
	}

	@Override
	public void initModules(Context context) {
		for (Module module : modules.values()) {
			if (Initializable.class.isInstance(module)) {
				// A false result is only logged, and the loop goes on to the remaining modules.
				if (!((Initializable) module).initModule(context)) {
					Logger.getLogger().error(
							module.getClass().getSimpleName() + " init error");
				}
			}
		}
	}

	private String buildKey(String name, Class<?> type) {
		StringBuilder sb = new StringBuilder();
		// For example, name "net" with type com.a.Net gives "net:com.a.Net", and a null type gives
		// "net:null".
		sb.append(name).append(":").append(type != null ? type.getName() : "null");
		return sb.toString();
	}

	/**
	 * Logs the miss through ModuleOperator and returns null, which getModule hands back to its
	 * caller.
	 */
	public Module onModuleMissing(Class<? extends Module> type) {
		ModuleOperator.log("模块 " + type.getSimpleName() + " 未注册!!");
		return null;
	}
}
