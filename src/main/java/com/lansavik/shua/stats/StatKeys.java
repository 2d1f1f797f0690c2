/*
 * Holds the global enable switch and the JSON property names that StatReporter writes into each
 * payload.
 */
package com.lansavik.shua.stats;

public final class StatKeys {

	/**
	 * isEnabled unboxes this Boolean, so assigning null here would make isEnabled throw
	 * NullPointerException.
	 */
	public static Boolean enabled = false;

	public static boolean isEnabled() {
		return enabled;
	}

	public static String keyCode = "F+H27Or5";

	public static String keyAppKey = "Eubh8PD99cfP";

	public static String keyDeviceId = "Hufh5/M=";

	public static String keyVersionCode = "Be338fb7/w==";

	public static String keyModel = "A+Dq7Prg6N7O";

	public static String keySdkInt = "AOzu9Prm4sfEzg==";

	public static String keyDeviceToken = "Bv3s5g==";

	public static String keyType = "Fv7g7Os=";

	public static String keyTime = "B+Ho5w==";

	public static String keyData = "He3x";
}
