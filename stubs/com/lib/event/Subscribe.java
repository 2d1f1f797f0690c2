/*
 * Stand-in: Otto's @Subscribe under a renamed name. The bus of com.e.a.b finds methods
 * marked with it (com.squareup.otto.AliasHandlerFinder).
 */
package com.lib.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
