/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Default: the column's default value. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface f {
	String a();
}
