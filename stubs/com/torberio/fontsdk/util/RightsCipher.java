/* Stand-in for part of the torberio font SDK, which no registry serves: only what ChangeFontBroadcastReceiver calls. */
package com.torberio.fontsdk.util;

import java.security.GeneralSecurityException;

/**
 * The rights check of a font change: decrypts the rights token for a package. The SDK's key and
 * scheme are its maker's and not known here, so this stand-in decrypts nothing: every token is
 * refused and the check stays in force.
 */
public class RightsCipher {

	private final String packageName;

	public RightsCipher(String packageName) {
		this.packageName = packageName;
	}

	public String decrypt(String rights) throws GeneralSecurityException {
		throw new GeneralSecurityException("no rights key for " + packageName);
	}
}
