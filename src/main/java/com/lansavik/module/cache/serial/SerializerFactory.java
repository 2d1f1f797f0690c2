/*
 * Maps a cell type to a serializer instance. Each call creates new objects, so nothing is shared
 * between callers.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.modules.launcher.model.CellItem;

public class SerializerFactory {
	
	private SerializerFactory() {}
	
	
	public static SerializerFactory getInstance() {
		return new SerializerFactory();
	}
	
	
	public CellSerializer getSerializer(int cellType) {
		CellSerializer<CellItem> serializer = null;
		// 只取低 12 位作为类型
		int type = cellType & 0xfff;
		switch (type) {
		case 0:
		case 1:
		case 7:
		case 8:
		case 9:
		case 17:
		case 18:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 38:
		case 128:
		case 129:
			serializer = new AppCellSerializer();
			break;
		case 2:
			serializer = new ShortcutItemSerializer();
			break;
		case 3:
			serializer = new FolderSerializer();
			break;
		case 4:
			serializer = new AppItemSerializer();
			break;
		case 5:
		case 6:
		case 37:
			serializer = new LinkCellSerializer();
			break;
		case 39:
			serializer = new ShortcutCellSerializer();
			break;
		default:
			serializer = new AppCellSerializer();
			break;
		}
		
		return serializer;
	}
	
}
