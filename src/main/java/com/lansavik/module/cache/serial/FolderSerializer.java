/*
 * Reads and writes a folder cell. The record holds the full app-cell record inherited from
 * AppCellSerializer, then a state int, then the folder's children as a nested cell list handled by
 * CellListSerializer, which may itself contain further folders.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.logging.Logger;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FolderSerializer extends AppCellSerializer {

	@Override
	public CellItem create() {
		return new FolderItem();
	}

	@Override
	public void readCell(DataInput file, int version, CellItem item,
			IntListener progress) throws IOException {
		super.readCell(file, version, item, progress);

		item.setState(file.readInt());

		List<CellItem> out = new ArrayList<CellItem>();
		// The nested list uses the default progress of -1, so children do not report progress.
		CellListSerializer serializer = new CellListSerializer();
		serializer.readCells(file, version, out, progress);
		((FolderItem) item).addChildren(out);

		// For files older than version 18, child positions are reassigned in rows of four by
		// index; for example, index 5 goes to x 1, y 1.
		if (version < 18) {
			for (int i = 0; i < out.size(); i++) {
				CellItem c = out.get(i);
				c.setCellX(i % 4);
				c.setCellY(i / 4);
			}
		}
	}

	@Override
	public void writeCell(DataOutput file, CellItem item, IntListener progress)
			throws IOException {
		super.writeCell(file, item, progress);
		file.writeInt(item.getState());
		if (Logger.isEnabled()) {
			Logger.getGlobalLogger().debug(
					item.getClass().getSimpleName());
		}
		CellListSerializer s = new CellListSerializer();
		s.writeCells(file, item.getChildren(), progress);
	}

}
