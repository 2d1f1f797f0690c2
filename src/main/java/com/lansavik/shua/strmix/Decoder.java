package com.lansavik.shua.strmix;

/**
 * Decoding of a class's hidden static strings. A stand-in: it decodes nothing, so the strings keep
 * the values the class writes.
 */
public final class Decoder {

	private Decoder() {
	}

	public static void decodeClass(Class<?> cls) {
	}
}
