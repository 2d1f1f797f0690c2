package com.lansavik.module;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * 定义模块注册者功能.
 */
public interface ModuleRegistry {

	/**
	 * 注册一个模块.
	 * @param name 模块的类名
	 * @param type 模块的类型, 可为null
	 * @param i 模块的实现
	 */
	void registerModule(String name, Class<? extends Module> type, Module i);

	/**
	 * 根据模块类名和类型获取一个模块实现.
	 * @param name 模块的类名, 不能为null
	 * @param type 模块的类型, 可为null
	 * @return 模块的实现, 可能为null
	 */
	@Nullable
	Module getModule(String name, Class<? extends Module> type);

	/**
	 * 按注册时的顺序初始化所有模块.
	 * @param context 上下文
	 */
	void initModules(Context context);

	/** registerModule 的另一调用形式. */
	default void register(String name, Class<? extends Module> type, Module i) {
		registerModule(name, type, i);
	}

	/** initModules 的另一调用形式. */
	default void init(Context context) {
		initModules(context);
	}
}
