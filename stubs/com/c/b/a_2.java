/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b;

import android.content.Context;

/** LiteOrm: the factory. Each call opens a fresh handle, as callers close after every use. */
public final class a_2 {

	private a_2() {}

	/** newSingleInstance(context, databaseName) */
	public static com.c.b.a.a_2 a(Context context, String name) {
		return new com.c.b.a.a_2(context, name);
	}
}
