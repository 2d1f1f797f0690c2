/* Stand-in for part of the torberio font SDK, which no registry serves: only what ChangeFontBroadcastReceiver calls. */
package com.torberio.common.util;

import com.google.gson.Gson;
import com.torberio.fontsdk.model.FontConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignUtils {

	private SignUtils() {}

	/** The MD5 of the UTF-8 bytes of text, as lowercase hex. */
	public static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads the font description that the font app sends as JSON. */
	public static FontConfig parseFontConfig(String json) {
		return new Gson().fromJson(json, FontConfig.class);
	}
}
