package com.lansavik.module;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 需要检查是否就绪的模块.
 */
public interface ReadyModule extends Module {

	/**
	 * 检查模块是否就绪. <br/>
	 * 该方法应以参数提供的上下文为上下文, 即不持有该参数的成员.
	 * @param context 上下文
	 * @return 模块是否就绪
	 */
	boolean isReady(@NonNull Context context);
}
