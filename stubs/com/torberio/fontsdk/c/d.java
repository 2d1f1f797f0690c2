/* Stand-in for part of the torberio font SDK, which no registry serves: the typeface load callback. */
package com.torberio.fontsdk.c;

import android.graphics.Typeface;

public interface d {

	void a(String path, String error);

	void a(String path, Typeface typeface);
}
