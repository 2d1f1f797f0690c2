/* Stand-in for part of the torberio font SDK, which no registry serves: a font of the market. */
package com.torberio.fontsdk.a;

import java.io.File;

public class a_2 {

	private int id;
	private String name;
	private String key;
	private String url;
	private String path;
	private long size;
	private boolean downloaded;

	public a_2() {
	}

	/** A font saved in the font directory, keyed by its file name without the extension. */
	public a_2(File file) {
		String fileName = file.getName();
		key = fileName.substring(0, fileName.lastIndexOf('.'));
		name = key;
		id = key.hashCode() & 0x7fffffff;
		path = file.getAbsolutePath();
		size = file.length();
		downloaded = true;
	}

	/** The font's number; -1 stands for the system font. */
	public int b() {
		return id;
	}

	public void b(int id) {
		this.id = id;
	}

	/** The display name. */
	public String c() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	/** Whether the font is on the device. */
	public boolean q() {
		return downloaded;
	}

	public void c(boolean downloaded) {
		this.downloaded = downloaded;
	}

	/** The size in bytes. */
	public long g() {
		return size;
	}

	/** The typeface file that applying the font points the launcher at. */
	public String j() {
		return path;
	}

	/** The font file on the device. */
	public String l() {
		return path == null ? "" : path;
	}

	/** The font's key, as download events name it. */
	public String p() {
		return key;
	}

	/** Whether the font can be downloaded: it has a download address. */
	public boolean s() {
		return url != null && url.length() > 0;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String url() {
		return url;
	}
}
