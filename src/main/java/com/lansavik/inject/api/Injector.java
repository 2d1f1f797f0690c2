/*
 * Holds only a static forwarder to the module operator's field injection.
 */
package com.lansavik.inject.api;

import com.lansavik.module.impl.ModuleOperator;

/**
 * 模块注入入口, 同 ModuleOperator.injectFields.
 */
public final class Injector {

	/**
	 * The private constructor stops instances from being made.
	 */
	private Injector() {}

	public static void inject(Object target) {
		ModuleOperator.injectFields(target);
	}
}
