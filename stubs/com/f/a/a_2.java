/*
 * Stand-in: the outside debug log com.common.log.Logger under another renamed name.
 */
package com.f.a;

public class a_2 extends com.common.log.Logger {

	public static void a(String... msgs) {
		log(msgs);
	}

	public static void c(String... msgs) {
		error(msgs);
	}
}
