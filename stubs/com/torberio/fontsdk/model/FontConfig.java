/* Stand-in for part of the torberio font SDK, which no registry serves: only what ChangeFontBroadcastReceiver calls. */
package com.torberio.fontsdk.model;

/** The font description sent with a font change. */
public class FontConfig {

	private String uuid;

	public String getUuid() {
		return uuid;
	}
}
