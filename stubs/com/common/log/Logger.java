/*
 * Stand-in: the static debug log of an outside utility library, reached under several renamed
 * names (com.logging.util.Logger, com.framework.*, com.debug.log, com.debugtool.log,
 * com.util.log, com.logutil.core, com.logging.debug, com.f.a.a_2), which all extend this one.
 * Each call joins its strings with spaces and writes them to android.util.Log.
 */
package com.common.log;

import android.util.Log;

public class Logger {

	public static final String TAG = "[Launcher8]";

	private static String join(String... msgs) {
		if (msgs == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		for (String m : msgs) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(m);
		}
		return sb.toString();
	}

	public static void log(String... msgs) {
		Log.d(TAG, join(msgs));
	}

	public static void debug(String... msgs) {
		Log.d(TAG, join(msgs));
	}

	public static void info(String... msgs) {
		Log.i(TAG, join(msgs));
	}

	public static void error(String... msgs) {
		Log.e(TAG, join(msgs));
	}
}
