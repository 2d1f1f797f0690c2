/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a.b;

/** QueryBuilder: a query on the table of one class with a where clause and its arguments. */
public class d {

	public final Class<?> table;
	public String where;
	public Object[] whereArgs;

	public d(Class<?> table) {
		this.table = table;
	}

	/** where(clause, args) */
	public d a(String where, Object[] args) {
		this.where = where;
		this.whereArgs = args;
		return this;
	}
}
