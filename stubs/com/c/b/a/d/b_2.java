/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a.d;

import android.database.sqlite.SQLiteDatabase;

/** ConflictAlgorithm of an update. */
public enum b_2 {
	Abort(SQLiteDatabase.CONFLICT_ABORT);

	public final int sqlite;

	b_2(int sqlite) {
		this.sqlite = sqlite;
	}
}
