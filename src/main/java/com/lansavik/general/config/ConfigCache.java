/*
 * Keeps one text string in an app-private file, written and read through XOutputStream and
 * XInputStream wrappers. The string counts as valid only while the file's last-modified time is
 * younger than maxAgeMillis. read and isFresh apply that age test, but readText, openStream and
 * size ignore it. I/O failures are printed and swallowed, so callers get null or nothing instead
 * of an exception.
 */
package com.lansavik.general.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import z.hol.io.xio.XInputStream;
import z.hol.io.xio.XOutputStream;
import z.hol.utils.file.FileUtilsEx;

public class ConfigCache {

	private String fileName;
	private long maxAgeMillis;
	private Context context;

	public ConfigCache(Context context, String fileName, long time_millis) {
		this.context = context;
		this.fileName = fileName;
		this.maxAgeMillis = time_millis;
	}

	public void save(String text) {
		try {
			// MODE_PRIVATE replaces any existing file, so each save discards the previous text.
			FileOutputStream stream = context.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			XOutputStream xoutput = new XOutputStream(stream);
			FileUtilsEx.stringToStream(text, xoutput);
			xoutput.close();
			stream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String read() {

		String contents = null;

		File dir = context.getFilesDir();
		File config = new File(dir, fileName);
		if (config.exists()) {
			long fileModifiedTime = config.lastModified();
			long now = System.currentTimeMillis();
			// With a one-day limit, a file written 25 hours ago fails this test, and read returns
			// null just as for a missing file.
			if (now - fileModifiedTime < maxAgeMillis) {
				contents = readText();
			}
		}

		return contents;
	}

	/**
	 * Same age test as read, without opening the file.
	 */
	public boolean isFresh() {

		File dir = context.getFilesDir();
		File config = new File(dir, fileName);
		if (config.exists()) {
			long fileModifiedTime = config.lastModified();
			long now = System.currentTimeMillis();
			long stamp = now - fileModifiedTime;
			if (stamp < maxAgeMillis) {
				return true;
			}
		}

		return false;
	}

	public long size() {
		File dir = context.getFilesDir();
		File config = new File(dir, fileName);
		if (config.exists()) {
			return config.length();
		}
		// -1 tells a missing file apart from an empty one, whose length is 0.
		return -1L;
	}

	/**
	 * Reads the file whatever its age; null if it is missing or unreadable.
	 */
	public String readText() {
		String contents = null;
		try {
			FileInputStream fin = context.openFileInput(fileName);
			try {
				contents = FileUtilsEx.readTextStream(new XInputStream(fin), 0, null);
			} finally {
				fin.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return contents;
	}

	/**
	 * The caller owns the returned stream and must close it; null means the file could not be
	 * opened.
	 */
	public InputStream openStream() {
		InputStream ins = null;
		try {
			FileInputStream fin = context.openFileInput(fileName);
			ins = new XInputStream(fin);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ins;
	}
}
