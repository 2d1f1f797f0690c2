/*
 * Stand-in for the old AMap location SDK's listener (obfuscated name e): Android's
 * LocationListener plus a(AMapLocation) for AMap fixes.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface e extends LocationListener {
	void a(AMapLocation location);
}
