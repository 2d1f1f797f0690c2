/* Stand-in for part of the torberio font SDK, which no registry serves: only what ChangeFontBroadcastReceiver calls. */
package com.torberio.fontsdk.util;

/** Set-up of the SDK when a font change arrives; the stand-in has nothing to set up. */
public class SdkInitializer {
}
