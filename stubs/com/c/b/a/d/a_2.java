/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a.d;

/** ColumnsValue: the columns an update writes. */
public class a_2 {

	public final String[] columns;

	public a_2(String[] columns) {
		this.columns = columns;
	}
}
