package com.lansavik.module.push.impl;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;

/**
 * Stand-in for the push service registrar (Umeng push, not served): the first commit holds no
 * push module and no caller looks one up, so it registers nothing.
 */
public class PushRegistrar implements ModuleRegistrar {

	@Override
	public void registerModules(ModuleRegistry registry) {
	}
}
