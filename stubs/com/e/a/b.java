/*
 * Stand-in: Otto's Bus under its obfuscated member names: a = register, b = unregister,
 * c = post. It hands on to Otto 1.3.8 (com.squareup:otto) and also finds the handlers marked
 * with the obfuscated annotations com.e.a.l (@Subscribe) and com.e.a.k (@Produce).
 */
package com.e.a;

import com.squareup.otto.AliasHandlerFinder;

public class b extends AliasHandlerFinder.AliasBus {

	public void a(Object object) {
		register(object);
	}

	public void b(Object object) {
		unregister(object);
	}

	public void c(Object event) {
		post(event);
	}
}
