/* Stand-in for part of the torberio font SDK, which no registry serves: the online font list callback. */
package com.torberio.fontsdk.c;

public interface c_2 {

	/** The list of fonts (a List of com.torberio.fontsdk.a.a_2), or null for none. */
	void a(Object fonts);

	/** The list could not be fetched. */
	void a(String error);
}
