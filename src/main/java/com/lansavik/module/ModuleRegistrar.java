package com.lansavik.module;

/**
 * 可注册模块.
 */
public interface ModuleRegistrar {

	/**
	 * 注册一组模块.
	 * @param register 注册者
	 */
	void registerModules(ModuleRegistry register);
}
