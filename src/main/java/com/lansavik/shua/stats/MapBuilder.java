/*
 * Builds a string map from arguments given as alternating keys and values.
 */
package com.lansavik.shua.stats;

import java.util.HashMap;

public class MapBuilder {

	/**
	 * Returns null for null or fewer than two arguments; String.valueOf turns a null key or value
	 * into the text "null".
	 */
	public static HashMap<String, String> mapOf(Object... args) {

		HashMap<String, String> map = null;

		do {
			if (args == null || args.length < 2) {
				break;
			}
			int size = args.length;
			map = new HashMap<String, String>();

			// arguments are alternating key, value pairs
			for (int i = 0; i < size; i++) {
				map.put(String.valueOf(args[i]), String.valueOf(args[++i]));
			}

		} while (0 > 1);

		return map;
	}

}
