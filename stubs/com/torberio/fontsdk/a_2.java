/*
 * Stand-in for the torberio font SDK's manager (obfuscated, served by no registry): the calls the
 * font market makes. Local fonts are the font files in the font directory. The SDK's own font
 * server is not known, so the online list comes back empty; a font that carries a download address
 * is fetched into the font directory.
 */
package com.torberio.fontsdk;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.torberio.fontsdk.c.c_2;
import com.torberio.fontsdk.c.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a_2 {

	private static a_2 instance;

	private final Handler main = new Handler(Looper.getMainLooper());
	private final Set<String> cancelled = Collections.synchronizedSet(new HashSet<String>());
	private final List<com.torberio.fontsdk.a.a_2> known = new ArrayList<>();
	private String fontDir;

	/** Sets the SDK up for the application with its app key. */
	public static synchronized void a(Context context, String appKey, Object options) {
		if (instance == null) {
			instance = new a_2();
		}
	}

	public static synchronized a_2 b() {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** The font market opens. */
	public void c() {
	}

	/** The font market closes: running downloads stop. */
	public void d() {
		synchronized (known) {
			for (com.torberio.fontsdk.a.a_2 font : known) {
				cancelled.add(font.p());
			}
		}
	}

	/** The directory that holds the fonts. */
	public void c(String dir) {
		fontDir = dir;
		new File(dir).mkdirs();
	}

	/** The directory for previews. */
	public void d(String dir) {
		new File(dir).mkdirs();
	}

	/** The fonts in the font directory. */
	public List<com.torberio.fontsdk.a.a_2> e() {
		List<com.torberio.fontsdk.a.a_2> fonts = new ArrayList<>();
		File[] files = fontDir == null ? null : new File(fontDir).listFiles();
		if (files != null) {
			for (File f : files) {
				String n = f.getName().toLowerCase();
				if (f.isFile() && (n.endsWith(".ttf") || n.endsWith(".otf") || n.endsWith(".ttc"))) {
					fonts.add(new com.torberio.fontsdk.a.a_2(f));
				}
			}
		}
		remember(fonts);
		return fonts;
	}

	/** The fonts given, each marked as on the device when its file is there. */
	public List<com.torberio.fontsdk.a.a_2> a(List<com.torberio.fontsdk.a.a_2> fonts) {
		List<com.torberio.fontsdk.a.a_2> result = new ArrayList<>();
		if (fonts != null) {
			for (com.torberio.fontsdk.a.a_2 font : fonts) {
				font.c(font.l().length() > 0 && new File(font.l()).isFile());
				result.add(font);
			}
		}
		remember(result);
		return result;
	}

	/** The font with the key, among those listed so far. */
	public com.torberio.fontsdk.a.a_2 b(String key) {
		synchronized (known) {
			for (com.torberio.fontsdk.a.a_2 font : known) {
				if (key != null && key.equals(font.p())) {
					return font;
				}
			}
		}
		return null;
	}

	/** The online fonts with the sample text: no font server is known, so none. */
	public void a(final c_2 callback, String sampleText) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callback.a((Object) null);
			}
		});
	}

	/** Loads the font's typeface from its file. */
	public void a(d callback, com.torberio.fontsdk.a.a_2 font) {
		String path = font.l();
		if (path.length() > 0 && new File(path).isFile()) {
			try {
				callback.a(path, Typeface.createFromFile(path));
				return;
			} catch (RuntimeException e) {
				callback.a(path, e.toString());
				return;
			}
		}
		callback.a(path, "no font file");
	}

	/** Cancels the font's download. */
	public void a(com.torberio.fontsdk.a.a_2 font) {
		cancelled.add(font.p());
	}

	/** Downloads the font into the font directory, reporting to the listener on the main thread. */
	public void a(final com.torberio.fontsdk.c.a_2 listener, final com.torberio.fontsdk.a.a_2 font, Context context) {
		final String key = font.p();
		cancelled.remove(key);
		new Thread("font-" + key) {
			@Override
			public void run() {
				File out = new File(fontDir, key + ".ttf");
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(font.url()).openConnection();
					final long total = Math.max(1, c.getContentLength());
					post(listener, key, 0, 0, null);
					try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
						byte[] buf = new byte[8192];
						long done = 0;
						for (int n; (n = in.read(buf)) > 0; ) {
							if (cancelled.remove(key)) {
								os.close();
								out.delete();
								post(listener, key, -1, 0, null);
								return;
							}
							os.write(buf, 0, n);
							done += n;
							post(listener, key, 1, done, new long[] {total});
						}
					}
					font.setPath(out.getAbsolutePath());
					font.c(true);
					post(listener, key, 2, 0, null);
				} catch (final Exception e) {
					out.delete();
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.a(key, 0, e.toString());
						}
					});
				}
			}
		}.start();
	}

	private void post(final com.torberio.fontsdk.c.a_2 listener, final String key, final int what, final long done,
			final long[] total) {
		main.post(new Runnable() {
			@Override
			public void run() {
				switch (what) {
				case 0: listener.a(key); break;
				case 1: listener.a(key, done, total[0]); break;
				case 2: listener.a(key, new File(fontDir, key + ".ttf").getAbsolutePath()); break;
				default: listener.b(key); break;
				}
			}
		});
	}

	private void remember(List<com.torberio.fontsdk.a.a_2> fonts) {
		synchronized (known) {
			for (com.torberio.fontsdk.a.a_2 font : fonts) {
				if (font.p() != null && b(font.p()) == null) {
					known.add(font);
				}
			}
		}
	}
}
