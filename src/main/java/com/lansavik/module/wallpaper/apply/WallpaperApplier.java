package com.lansavik.module.wallpaper.apply;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 壁纸应用接口
 * 
 */
interface WallpaperApplier {

	/**
	 * 应用壁纸
	 * 
	 * @param context
	 * @param url
	 *            壁纸路径，由图片加载器读取
	 * 
	 */
	void apply(Context context,@NonNull String url);

}
