/*
 * Moves wallpaper images between a theme data stream and the device. Reading skips one or two
 * length-prefixed blocks and then, from version 7, reads two icons. The first icon becomes the
 * device wallpaper and triggers a settings change. The second is saved as a PNG file named lockbg
 * in the app files directory and passed to the wallpaper module. Writing emits a scaled and a
 * full-size launcher icon, the system wallpaper and the raw lockbg bytes, and reports rising
 * progress values to the listener.
 */
package com.lansavik.module.cache.serial;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.e.b.ImageLoader;
import com.lansavik.general.utils.BitmapUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.wp.homelauncher.R;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class WallpaperSerializer {
	public void readWallpaper(DataInput in, int version, Void ignored,
			IntListener listener) throws IOException {
		// Version 1 streams have one block here and later ones have two, each prefixed by its
		// length; the second is skipped only when its length is positive.
		int len = in.readInt();
		if (version > 1) {
			in.skipBytes(len);
			len = in.readInt();
		}
		if (len > 0) {
			in.skipBytes(len);
		}

		final Bitmap wallpaperIcon;
		final Bitmap lockContentIcon;
		// Streams before version 7 hold no icons, so nothing is applied to the device.
		if (version > 6) {
			wallpaperIcon = CellIoUtils.readIcon(in);
			lockContentIcon = CellIoUtils.readIcon(in);
		} else {
			wallpaperIcon = lockContentIcon = null;
		}
		Context context = ThemeLoader.getContext();
		// The bitmap is recycled right after setBitmap because it is not used again here; both
		// module lookups may return null and are checked before use.
		if (wallpaperIcon != null && !wallpaperIcon.isRecycled()) {
			final WallpaperManager wpm = WallpaperManager.getInstance(context);
			wpm.setBitmap(wallpaperIcon);
			wallpaperIcon.recycle();
			AppPreferences prefs = ModuleOperator.getModule("configure",
					AppPreferences.class);
			EventModule eventModule = ModuleOperator.getModule("eventNotify",
					EventModule.class);
			if (prefs != null) {
				prefs.setShowTitle(true);
			}
			if (eventModule != null) {
				SettingsEventSender sender = (SettingsEventSender) eventModule
						.findSender("settings");
				if (sender != null) {
					sender.sendCellConfigChange(2, 1474694658, null);
				}
			}
		}

		if (lockContentIcon != null && !lockContentIcon.isRecycled()) {
			// This is the same lockbg file that writeWallpaper streams back; the stream is closed
			// in finally even if compress throws, and recycling and the wallpaper update run only
			// after a successful write.
			File lckImgFile = new File(context.getFilesDir(), "lockbg");
			FileOutputStream fos = new FileOutputStream(lckImgFile);
			try {
				lockContentIcon.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			lockContentIcon.recycle();
			// The same file URI is reused for every lock image, so the loader entry for it is
			// invalidated before the wallpaper module is given that URI.
			ImageLoader.invalidate(lckImgFile.toURI().toString());
			((WallpaperModule) ModuleOperator.getModule("wallpaper",
					WallpaperModule.class)).setWallpaper(context, lckImgFile
					.toURI().toString(), 123, false);
			AppDetail detail = ModuleOperator.getModule("configure",
					AppDetail.class);
			if (detail != null) {
				detail.setTitleText(
						R.string.theme_wallpaper_default,
						lckImgFile.toURI().toString());
			}
		}
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug();
		}
	}

	public void writeWallpaper(DataOutput out, Void Data, IntListener listener)
			throws IOException {
		Context context = ThemeLoader.getContext();
		Bitmap wallpaperIcon = null;
		// Values passed to the listener rise through this method: 7, then 18 (or 16 with no icon),
		// 26, 34 and finally 42.
		LauncherModule launcherService = ModuleOperator.getModule("launcher",
				LauncherModule.class);
		if (launcherService != null) {
			wallpaperIcon = launcherService.getIcon();
			listener.onValue(7);
		}
		// With an icon, two blocks are written: a copy scaled to the screen size, then the
		// original; if scaling fails with OutOfMemoryError or a RuntimeException, the first block
		// is written as a single zero int so the stream still has two entries.
		if (wallpaperIcon != null) {
			final DisplayMetrics metrics = context.getResources()
					.getDisplayMetrics();
			final int maxW = metrics.widthPixels, maxH = metrics.heightPixels;
			try {
				final Bitmap localBmp = BitmapUtils.lowBitmap(wallpaperIcon,
						maxW, maxH);
				CellIoUtils.writeIcon(out, localBmp);
				localBmp.recycle();
			} catch (OutOfMemoryError e) {
				ThemeLoader.getLogger().error(e);
				out.writeInt(0);
			} catch (RuntimeException e) {
				ThemeLoader.getLogger().error(e);
				out.writeInt(0);
			}
			listener.onValue(18);
			CellIoUtils.writeIcon(out, wallpaperIcon);
			wallpaperIcon.recycle();
		} else {
			// With no icon, two zero lengths keep the same number of blocks as the icon case.
			int len = 0;
			out.writeInt(len);
			out.writeInt(len);
			listener.onValue(16);
		}

		final WallpaperManager wpm = WallpaperManager.getInstance(context);
		Drawable devicWallpaper = null;
		// peekDrawable may throw or return null, and in both cases writeIcon receives a null
		// bitmap.
		try {
			devicWallpaper = wpm.peekDrawable();
		} catch (Exception e) {
			ThemeLoader.getLogger().logException(e);
		}
		final Bitmap sysWallpaper = devicWallpaper != null ? ((BitmapDrawable) devicWallpaper)
				.getBitmap() : null;
		listener.onValue(26);
		CellIoUtils.writeIcon(out, sysWallpaper);
		listener.onValue(34);
		// write lock wall paper
		try {
			File lckImgFile = new File(context.getFilesDir(), "lockbg");
			if (lckImgFile.exists()) {
				// The file is written as an int length followed by its raw bytes, copied in
				// 4096-byte chunks; a missing file writes only a length of 0.
				int len = (int) lckImgFile.length();
				FileInputStream fis = new FileInputStream(lckImgFile);
				try {
					out.writeInt(len);
					if (len > 0) {
						int bufsize = 0;
						byte buf[] = new byte[4096];
						while ((bufsize = fis.read(buf)) != -1) {
							out.write(buf, 0, bufsize);
						}
					}
				} finally {
					fis.close();
				}
			} else {
				int len = 0;
				out.writeInt(len);
			}
		} catch (Exception e) {
			ThemeLoader.getLogger().error("write lock wall paper出错");
			throw new IOException(e);
		}
		listener.onValue(42);
	}
}
