/*
 * Reads and writes a list of cells as an int count followed by each cell's record, choosing the
 * serializer for each cell from its type through SerializerFactory. The type int is written by
 * CellSerializer.writeCell but consumed here on read, so readCell implementations begin at the
 * cell position.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.logging.Logger;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public class CellListSerializer {

	/**
	 * This is the progress percentage reported while reading; the default of -1, or any value not
	 * above 0, turns reporting off.
	 */
	int progress = -1;
	
	
	public CellListSerializer() {}
	
	public CellListSerializer(int start) {
		this.progress = start;
	}
	
	/**
	 * 读取可用的单元格
	 * @param file
	 * @throws IOException
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void readCells(DataInput file, int version, List<CellItem> out,
			IntListener listener) throws IOException {
		int cellSize = file.readInt();
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().debug("cell size is " + cellSize);
		}
		if (cellSize > 0) {
			for (int i = 0; i < cellSize; ++i) {
				// 单元格类型
				int cellType = file.readInt();
				CellSerializer serializer = SerializerFactory.getInstance()
						.getSerializer(cellType);
				if (serializer != null) {
					CellItem cellItem = serializer.create();
					cellItem.setCellType(cellType);
					serializer.readCell(file, version, cellItem, listener);
					out.add(cellItem);
				}

				if (progress > 0) {
					// Each cell moves progress by a share of the remaining distance to 100, so it
					// never passes 100; for example, starting at 40 with 6 cells gives 40+10=50,
					// then 50+8=58.
					progress += (100 - progress) / cellSize;
					listener.onValue(progress);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void writeCells(DataOutput output, List<CellItem> list,
			IntListener progress) throws IOException {
		// A null list is written as a count of zero.
		final int cellSize = list != null ? list.size() : 0;
		output.writeInt(cellSize);
		for (int i = 0; i < cellSize; i++) {
			final CellItem cellItem = list.get(i);
			final int cellType = cellItem.getCellType();
			SerializerFactory.getInstance().getSerializer(cellType)
					.writeCell(output, cellItem, progress);
		}
	}
}
