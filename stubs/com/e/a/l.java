/*
 * Stand-in: Otto's @Subscribe under its obfuscated name. The bus of com.e.a.b finds methods
 * marked with it (com.squareup.otto.AliasHandlerFinder).
 */
package com.e.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface l {
}
