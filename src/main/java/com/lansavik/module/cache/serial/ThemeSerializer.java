/*
 * Reads and writes the desktop settings block of a DesktopConfig. Reading follows the file's
 * format version: it remaps fields whose encoding changed, scales old percentage alphas to 0 to
 * 255 through scalePercent, and fills in defaults or leaves fields untouched when an older file
 * lacks them. Writing has no version logic and emits every field in the newest layout.
 */
package com.lansavik.module.cache.serial;

import android.graphics.Color;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.DesktopConfig;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ThemeSerializer {

	/**
	 * Files before version 14 store percentages. With invert false, 40 becomes 102; with invert
	 * true, 40 becomes 60 and then 153. Newer values pass through unchanged.
	 */
	private static int scalePercent(int value, int version, boolean invert) {
		if (version < 14) {
			if (invert) {
				value = (100 - value);
			}
			value = value * 255 / 100;
		}

		return value;
	}

	public void readTheme(DataInput file, int version, DesktopConfig out,
			IntListener progress) throws IOException {

		int alpha = 0;
		int themeColor = file.readInt();
		// The theme color's own alpha is kept to cap cellAlpha below, while the stored color goes
		// through ColorHelper.combineAlpha with 255.
		alpha = Color.alpha(themeColor);
		out.themeColor = ColorHelper.combineAlpha(255, themeColor);
		int cellBroder = 0;
		if (version >= 19) {
			out.desktopBackground = file.readInt();
			out.cellBorder = file.readBoolean();
		} else {
			// Before version 19, one int encoded both settings: 2 turns the border on, 1 gives a
			// black background, and any other value gives a white one.
			cellBroder = file.readInt();
			out.cellBorder = (cellBroder == 2);
			out.desktopBackground = (cellBroder == 1) ? 0xff000000 : 0xffffffff;
		}

		out.themeStatusBar = file.readInt();
		out.themeLock = file.readInt();

		out.cellBackAlpha = file.readInt();
		if (version < 14) {
			// Old files stored this flag inverted, so a nonzero value becomes 0 and zero becomes
			// 1.
			out.cellBackAlpha = out.cellBackAlpha != 0 ? 0 : 1;
		}

		out.lockLauncher = file.readBoolean();
		out.scrollAllowed = file.readInt();

		out.animationSwitch = file.readInt();
		out.cellGap = file.readInt();
		int cellAlpha = file.readInt();

		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(cellAlpha);
		}

		// For example, with a theme alpha of 128 and a version 13 cellAlpha of 100, the scaled 255
		// is capped to 128.
		out.cellAlpha = Math.min(scalePercent(cellAlpha, version, false), alpha);
		out.settingStyle = file.readInt();
		out.cellFgAlpha = scalePercent(file.readInt(), version, false);

		if (version > 2) {
			out.cellTextAlpha = file.readInt();
			if (Logger.isEnabled()) {
				ThemeLoader.getLogger().debug(out.cellTextAlpha);
			}

			out.cellTextAlpha = scalePercent(out.cellTextAlpha, version, false);
		}

		if (version > 5) {
			out.statusHoldTime = file.readInt();
			out.statusDisplayRange = file.readBoolean();
			out.statusBattery = file.readBoolean();
			out.statusSMS = file.readBoolean();
		}

		if (version > 8) {
			out.cellCount = file.readInt();
		} else {
			// Files up to version 8 get a default cell count of 4.
			out.cellCount = 4;
		}

		// Before version 11, the over-scroll and scale settings keep their current values.
		if (version > 10) {
			out.workspaceOverScroll = file.readInt();
			out.scaleAllowed = file.readInt();
		}

		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(out);
		}
	}

	public void writeTheme(DataOutput file, DesktopConfig config,
			IntListener listener) throws IOException {
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(config);
		}

		// The field order must match readTheme's path for version 19 and later; reordering breaks
		// reading of saved files.
		file.writeInt(config.themeColor);
		file.writeInt(config.desktopBackground);
		file.writeBoolean(config.cellBorder);

		file.writeInt(config.themeStatusBar);
		file.writeInt(config.themeLock);

		file.writeInt(config.cellBackAlpha);
		file.writeBoolean(config.lockLauncher);
		file.writeInt(config.scrollAllowed);

		file.writeInt(config.animationSwitch);
		file.writeInt(config.cellGap);
		file.writeInt(config.cellAlpha);
		file.writeInt(config.settingStyle);
		file.writeInt(config.cellFgAlpha);
		file.writeInt(config.cellTextAlpha);
		file.writeInt(config.statusHoldTime);
		file.writeBoolean(config.statusDisplayRange);
		file.writeBoolean(config.statusBattery);
		file.writeBoolean(config.statusSMS);
		file.writeInt(config.cellCount);
		file.writeInt(config.workspaceOverScroll);
		file.writeInt(config.scaleAllowed);
	}
	
}
