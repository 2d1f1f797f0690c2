package com.f.a;

import android.content.Context;

import com.lansavik.general.utils.NetworkUtils;

/**
 * 网络类型, 同 NetworkUtils.getMobileNetType: 0 (NETWORK_TYPE_NO) 表示无网络.
 */
public class c_2 {

	public static int a(Context context) {
		return NetworkUtils.getMobileNetType(context);
	}
}
