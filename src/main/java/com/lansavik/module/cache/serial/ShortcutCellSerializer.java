/*
 * Reads and writes shortcut cells with the same layout as AppCellSerializer minus the subtitle.
 * The stored second icon is decoded into icon2 here instead of being skipped.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.logging.Logger;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortcutCellSerializer extends CellSerializer<CellItem> {
	@Override
	public CellItem create() {
		return new CellItem();
	}

	@Override
	public void readCell(DataInput file, int version, CellItem item,
			IntListener progress) throws IOException {
		super.readCell(file, version, item, progress);

		// Files before version 4 keep the title, text color and gravity here rather than in the
		// common part.
		if (version < 4) {
			item.setTitle(file.readUTF());
			item.setTextColor(file.readInt());
			item.setGravity(file.readInt());
		}

		item.setIconType(file.readInt());
		item.setIconRes(file.readUTF());
		CellIoUtils.readItemData(file, item);
		// The icon block exists only from version 8; a zero length or a failed allocation leaves
		// icon2 null.
		if (version >= 8) {
			item.setIcon2(CellIoUtils.readIcon(file));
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

		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(item);
		}
	}

}
