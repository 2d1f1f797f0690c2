/*
 * Reads and writes the record of an ordinary app cell. After the common fields handled by
 * CellSerializer, it stores the icon type, the icon resource string with its attached data block,
 * an encoded second icon and a subtitle, and the format version decides which of these are read.
 */
package com.lansavik.module.cache.serial;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class AppCellSerializer extends CellSerializer<CellItem> {

	@Override
	public CellItem create() {
		return new CellItem();
	}

	@Override
	public void readCell(DataInput file, int version, CellItem item,
			IntListener progress) throws IOException {
		super.readCell(file, version, item, progress);

		// Before version 4, the title, text color and gravity sit here instead of in the common
		// part.
		if (version < 4) {
			item.setTitle(file.readUTF());
			item.setTextColor(file.readInt());
			item.setGravity(file.readInt());
		}

		item.setIconType(file.readInt());
		item.setIconRes(file.readUTF());
		CellIoUtils.readItemData(file, item);
		// The stored second icon is skipped rather than decoded, so icon2 is cleared; its length
		// prefix and bytes are still consumed to keep the stream aligned for the subtitle.
		if (version >= 8) {
			CellIoUtils.skipIcon(file);
			item.setIcon2((Bitmap) null);
		}

		if (version >= 18) {
			item.setSubtitle(file.readUTF());
		}
		
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(item);
		}
	}

	@Override
	public void writeCell(DataOutput file, CellItem item, IntListener progress)
			throws IOException {
		super.writeCell(file, item, progress);

		file.writeInt(item.getIconType());

		CellIoUtils.writeItemData(file, item);
		CellIoUtils.writeIcon(file, item.getIcon2());

		// A null or empty subtitle is written as an empty string, so the subtitle field is present
		// for readers at version 18 and later.
		String subtitle = item.getSubtitle();
		if (TextUtils.isEmpty(subtitle))
			subtitle = "";

		file.writeUTF(subtitle);
		
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(item);
		}

	}
}
