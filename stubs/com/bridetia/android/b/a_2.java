/* Plain stand-in for the bridetia ad-wall SDK, which no registry serves: no ad network is reached, so the wall holds no ads. */
package com.bridetia.android.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bridetia.android.adwall.d;
import com.bridetia.android.adwall.i;

import java.util.ArrayList;
import java.util.HashMap;

/** The SDK's entry: set-up with the app and slot ids, and loading of a wall. */
public final class a_2 {

	private a_2() {}

	/** Set-up with the app's ids; without an ad network there is nothing to set up. */
	public static void a(String appId, String slotId) {
	}

	/** Loads a wall; the listener hears, on the main thread, the ads it holds (none here). */
	public static d a(Context context, final i listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.a(new ArrayList<HashMap<String, String>>());
			}
		});
		return new d();
	}
}
