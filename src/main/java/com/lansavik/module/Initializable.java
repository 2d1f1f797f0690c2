package com.lansavik.module;

import android.content.Context;

/**
 * 可延迟初始化的模块.
 */
public interface Initializable {

	/**
	 * 完成延迟初始化操作, 只能完成耗时操作, 不能更新UI.
	 * @param context 上下文
	 * @return 初始化是否成功.
	 */
	boolean initModule(Context context);
}
