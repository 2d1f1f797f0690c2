/*
 * Stand-in for the old AMap location SDK's client (obfuscated name f). There is no AMap location
 * engine here: requests are accepted and no fix is ever delivered.
 */
package com.amap.api.location;

import android.content.Context;

public class f {
	private f() {
	}

	/** The client for a context. */
	public static f a(Context context) {
		return new f();
	}

	/** Requests fixes from a provider every minTime ms or minDistance m. */
	public void a(String provider, long minTime, float minDistance, e listener) {
	}

	/** Whether GPS may be used. */
	public void a(boolean gpsEnabled) {
	}

	/** Stops the requests. */
	public void a() {
	}
}
