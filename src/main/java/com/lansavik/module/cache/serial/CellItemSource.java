/*
 * Supplies a new, empty CellItem for a deserializer to fill.
 */
package com.lansavik.module.cache.serial;

import com.lansavik.modules.launcher.model.CellItem;

public interface CellItemSource {
	public CellItem create();
}
