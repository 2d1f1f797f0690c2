/*
 * Stand-in: the network helper of an outside utility library (obfuscated name). a(Context) gives
 * the active network's type, 0 when there is none: the app's own NetworkUtils.getMobileNetType.
 */
package com.f.a;

import android.content.Context;

import com.lansavik.general.utils.NetworkUtils;

public class c_2 {

	public static int a(Context context) {
		return NetworkUtils.getMobileNetType(context);
	}
}
