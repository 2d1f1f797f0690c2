/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a.a;

/** AssignType of a primary key: BY_MYSELF means the object carries its own key. */
public enum l {
	BY_MYSELF
}
