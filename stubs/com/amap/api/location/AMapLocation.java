/*
 * Stand-in for the old AMap location SDK's AMapLocation (not served in this form): a Location
 * with an error record (a().a() is the error code, 0 = none) and the city (c()).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	private final Error error;
	private final String city;

	public AMapLocation(Location location, int errorCode, String city) {
		super(location);
		this.error = new Error(errorCode);
		this.city = city;
	}

	public Error a() {
		return error;
	}

	public String c() {
		return city;
	}

	public static class Error {
		private final int code;

		Error(int code) {
			this.code = code;
		}

		public int a() {
			return code;
		}
	}
}
