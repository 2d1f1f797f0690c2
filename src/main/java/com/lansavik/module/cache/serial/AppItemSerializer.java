/*
 * Reads and writes an app cell on top of the base cell data, and branches on the stream version
 * when reading so older layouts still load. Newer streams carry an icon key and item data, while
 * middle versions also carry explicit span values.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.logging.Logger;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class AppItemSerializer extends CellSerializer<CellItem> {

	@Override
	public CellItem create() {
		return new CellItem();
	}

	@Override
	public void readCell(DataInput in, int version, CellItem cellItem,
			IntListener listener) throws IOException {
		super.readCell(in, version, cellItem, listener);
		if (version > 1) {
			if (version >= 16) {
				cellItem.setIconKey(in.readUTF());
			}
			CellIoUtils.readItemData(in, cellItem);
		}
		// Version 3 reads both spanX and spanY, version 4 reads only spanY, and from version 5 on
		// neither is read here.
		if (version > 2) {
			if (version < 4) {
				cellItem.setSpanX(in.readInt());
			}
			if (version < 5) {
				cellItem.setSpanY(in.readInt());
			}
		}
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(cellItem);
		}
		// Streams older than 14 get spanY rebuilt with BitMasks.withLowByte(..., 1), after any
		// span read above.
		if (version < 14) {
			cellItem.setSpanY(BitMasks.withLowByte(cellItem.getSpanY(), 1));
		}
	}

	@Override
	public void writeCell(DataOutput out, CellItem cellItem, IntListener listener)
			throws IOException {
		super.writeCell(out, cellItem, listener);
		CellIoUtils.writeItemData(out, cellItem);
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug(cellItem);
		}
	}
}
