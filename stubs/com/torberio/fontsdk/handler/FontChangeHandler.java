/* Stand-in for part of the torberio font SDK, which no registry serves: only what ChangeFontBroadcastReceiver calls. */
package com.torberio.fontsdk.handler;

import com.torberio.fontsdk.model.FontConfig;

/** Applies a font change; the app names its implementation in assets/fontsdk.config. */
public interface FontChangeHandler {

	void onFontChange(FontConfig config);
}
