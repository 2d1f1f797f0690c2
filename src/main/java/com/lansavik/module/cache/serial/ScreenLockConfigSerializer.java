/*
 * Reads and writes a lock-screen configuration as a binary record: two colours, a background path,
 * a sound mask, then a ringtone entry and an unlock-sound entry. Each sound entry is a path and,
 * when the path does not start with "sound_", a length followed by that many file bytes. readTheme
 * needs the record's version: versions 2 to 6 carry background image bytes, which it writes to
 * "lockbg" in the app's files directory, and only versions 5 and above carry the sound entries.
 * writeTheme writes no background bytes and always writes both sound entries.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.launcher.model.ScreenLockConfig;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.logging.Logger;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenLockConfigSerializer {
	public void readTheme(DataInput in, int version, ScreenLockConfig theme,
			IntListener listener) throws IOException {
		theme.backgroundColor = in.readInt();
		theme.titleColor = in.readInt();
		theme.backgroundPath = in.readUTF();
		if (version > 1 && version < 7) {
			if (!"none".equals(theme.backgroundPath)) {
				// A length of 0 or less means that no image bytes follow the path.
				int len = in.readInt();
				if (len > 0) {
					byte[] data = new byte[len];
					in.readFully(data);
					// A failed file write is only printed; the bytes are already read, so the
					// stream stays aligned for the fields after them.
					try {
						File lckImgFile = new File(ThemeLoader.getContext()
								.getFilesDir(), "lockbg");
						FileOutputStream fos = new FileOutputStream(lckImgFile);
						fos.write(data);
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		theme.soundMask = in.readInt();
		if (version >= 5) {
			theme.ringtonePath = in.readUTF();
			// A path starting with "sound_" names a bundled tone and has no length or bytes after
			// it.
			if (!theme.ringtonePath.startsWith("sound_")) {
				int len = in.readInt();
				if (len > 0) {
					byte[] data = new byte[len];
					in.readFully(data);
					try {
						File soundFile = new File(theme.ringtonePath);
						FileOutputStream fos = new FileOutputStream(soundFile);
						fos.write(data);
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			theme.unlockSoundPath = in.readUTF();
			if (theme.unlockSoundPath != null && !theme.unlockSoundPath.startsWith("sound_")) {
				int len = in.readInt();
				if (len > 0) {
					byte[] data = new byte[len];
					in.readFully(data);
					try {
						File soundFile = new File(theme.unlockSoundPath);
						FileOutputStream fos = new FileOutputStream(soundFile);
						fos.write(data);
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// The configuration is logged only when logging is enabled.
			if (Logger.isEnabled()) {
				ThemeLoader.getLogger().debug(theme);
			}
		}
	}

	public void writeTheme(DataOutput out, ScreenLockConfig theme,
			IntListener listener) throws IOException {
		out.writeInt(theme.backgroundColor);
		out.writeInt(theme.titleColor);
		// A null background is stored as "none", which readTheme takes to mean that no image bytes
		// follow.
		out.writeUTF(theme.backgroundPath == null ? "none" : theme.backgroundPath);

		out.writeInt(theme.soundMask);
		String path = theme.ringtonePath;
		if (path == null) {
			// An empty path does not start with "sound_", so a length is still written for it.
			path = "";
		}
		out.writeUTF(path);
		if (!path.startsWith("sound_")) {
			int len = 0;
			try {
				// Opening a missing file or the empty path throws before anything is written,
				// which ends in a length of 0.
				FileInputStream fis = new FileInputStream(path);
				// The buffer is sized by available(), which stands in for the file size.
				int total = fis.available();
				final byte[] buffer = new byte[total];
				int index = 0, bytes = 0;
				while (index < total) {
					bytes = fis.read(buffer, index, total - index);
					// Stops early if the file ends before the expected count.
					if (bytes == -1) break;
					index += bytes;
				}
				if (index > total) {
					index = total;
				}
				fis.close();
				len = index;
				if (len > 0) {
					out.writeInt(len);
					out.write(buffer);
				}
			} catch (Exception e) {
				// Once the length has been written, an IOException is rethrown, because the record
				// already holds part of the entry; any earlier failure falls through to a length
				// of 0.
				if (len > 0 && e instanceof IOException) {
					throw (IOException) e;
				}
				len = 0;
			}
			if (len == 0) {
				// A zero length tells readTheme to read no bytes for this entry.
				out.writeInt(0);
			}
		}

		String path1 = theme.unlockSoundPath;
		if (path1 == null) {
			path1 = "";
		}
		out.writeUTF(path1);
		if (!path1.startsWith("sound_")) {
			int len = 0;
			try {
				FileInputStream fis = new FileInputStream(path1);
				int total = fis.available();
				final byte[] buffer = new byte[total];
				int index = 0, bytes = 0;
				while (index < total) {
					bytes = fis.read(buffer, index, total - index);
					if (bytes == -1) break;
					index += bytes;
				}
				if (index > total) {
					index = total;
				}
				fis.close();
				len = index;
				if (len > 0) {
					out.writeInt(len);
					out.write(buffer);
				}
			} catch (Exception e) {
				if (len > 0 && e instanceof IOException) {
					throw (IOException) e;
				}
				len = 0;
			}
			if (len == 0) {
				out.writeInt(0);
			}
		}

		ThemeLoader.getLogger().debug(theme);
	}
}
