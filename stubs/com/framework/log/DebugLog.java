/*
 * Stand-in: the outside debug log com.common.log.Logger under another renamed name.
 */
package com.framework.log;

public class DebugLog extends com.common.log.Logger {

	public static void print(String... msgs) {
		log(msgs);
	}

	public static void printAll(String... msgs) {
		log(msgs);
	}
}
