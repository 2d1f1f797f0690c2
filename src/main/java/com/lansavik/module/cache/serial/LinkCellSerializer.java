/*
 * Reads and writes link cells: the common CellSerializer record, followed by an icon resource
 * string and its data block, depending on the format version.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.logging.Logger;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LinkCellSerializer extends CellSerializer<CellItem> {

	@Override
	public CellItem create() {
		return new CellItem();
	}

	@Override
	public void readCell(DataInput file, int version, CellItem item,
			IntListener progress) throws IOException {
		super.readCell(file, version, item, progress);

		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(item);
		}

		// Versions 5 to 13 hold only the data block, except for a type id 5 cell at version 5;
		// versions up to 4 and versions 14 to 15 hold nothing extra.
		if (version > 4 && version < 14) {
			if (!(item.getCellTypeId() == 5 && version <= 5)) {
				CellIoUtils.readItemData(file, item);
			}

		} else if (version >= 16) {
			item.setIconRes(file.readUTF());
			CellIoUtils.readItemData(file, item);
		}

	}

	@Override
	public void writeCell(DataOutput file, CellItem item, IntListener progress)
			throws IOException {
		super.writeCell(file, item, progress);
		// Writes the resource string and the data block, which is the layout read back for version
		// 16 and later.
		CellIoUtils.writeItemData(file, item);
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(item);
		}
	}

}
