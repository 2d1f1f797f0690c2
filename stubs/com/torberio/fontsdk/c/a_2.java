/* Stand-in for part of the torberio font SDK, which no registry serves: the font download listener. */
package com.torberio.fontsdk.c;

public interface a_2 {

	/** Progress: finished of total bytes. */
	void a(String fontId, long finished, long total);

	/** The download started. */
	void a(String fontId);

	/** The font is saved at savePath. */
	void a(String fontId, String savePath);

	/** The download failed. */
	void a(String fontId, int code, String message);

	/** The download was cancelled. */
	void b(String fontId);

	/** The download stopped. */
	void c(String fontId);
}
