/*
 * Reads and writes the app-list settings block of an AppConfig. On read it converts fields stored
 * in older format versions, and on write it always emits the newest layout.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.logging.Logger;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.AppConfig;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SettingsSerializer {

	public void readSettings(DataInput file, int version, AppConfig config,
			IntListener progress) throws IOException {

		config.themeTextColor = file.readInt();
		config.appIndexEnable = file.readBoolean();
		config.appListStyle = file.readInt();
		// Clamps the list style to the range 1 to 3; for example, 5 becomes 3 and 0 becomes 1.
		config.appListStyle = Math.max(Math.min(
				3, config.appListStyle),
				1);
		config.appIconColor = file.readInt();
		// Before version 14, alphas were stored as percentages and are scaled to 0 to 255 here;
		// for example, 50 becomes 127.
		if (version < 14) {
			config.appBgAlpha = file.readInt();
			config.appBgAlpha = config.appBgAlpha * 255 / 100;

			config.appFgAlpha = file.readInt();
			config.appFgAlpha = config.appFgAlpha * 255 / 100;
		}else{
			config.appBgAlpha = file.readInt();
			config.appFgAlpha = file.readInt();
		}
		if (version >= 20) {
			config.showAppIcons = file.readBoolean();
			config.appSort = file.readInt();
		}else{
			// Older files lack these fields, so appSort defaults to 1 and showAppIcons keeps its
			// current value.
			config.appSort = 1;
		}
		
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(config);
		}
	}

	public void writeSettings(DataOutput file, AppConfig config,
			IntListener observer) throws IOException {

		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(config);
		}

		file.writeInt(config.themeTextColor);
		file.writeBoolean(config.appIndexEnable);
		file.writeInt(config.appListStyle);
		file.writeInt(config.appIconColor);
		file.writeInt(config.appBgAlpha);
		file.writeInt(config.appFgAlpha);
		// showAppIcons and appSort are always written, matching the version 20 read path.
		file.writeBoolean(config.showAppIcons);
		file.writeInt(config.appSort);
		
	}
	
}
