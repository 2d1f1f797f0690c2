/*
 * Saves an entry cell and, when its cell type id is 3, stores it as a folder that holds one 2x2
 * child entry whose type, title and icon depend on the install channel. Each save runs
 * synchronously through ItemDbTask. The bind is queued on the model's deferred runner only after
 * all saves have finished.
 */
package com.lansavik.module.launcher;

import android.content.Context;
import android.text.TextUtils;

import com.lansavik.general.ChannelUtils;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.model.FolderItem;
import com.lansavik.modules.launcher.model.WpWidgetItem;
import com.lansavik.modules.launcher.registry.ItemTypeRegistry;
import com.wp.homelauncher.R;

/**
 * 增加免费工具入口
 */

class AppCenterEntryTask implements Runnable {
	final WpWidgetItem item;
	final LauncherModel model;

	AppCenterEntryTask(LauncherModel model, WpWidgetItem item) {
		this.model = model;
		this.item = item;
	}

	@Override
	public void run() {
		// cell type 3 is stored as a folder
		CellItem cellItem = item.getCellTypeId() != 3 ? item : new FolderItem(item);
		// Saving first matters: ItemDbTask sets the cell id from the insert result, and the child
		// below takes that id as its container.
		new ItemDbTask(model, cellItem, ItemDbTask.ACTION_SAVE).run();

		if (cellItem.isFolder()) {
			LauncherAppState app = model.launcherApp;
			Context context = LauncherAppState.getAppContext();
			// 查询渠道号
			boolean isLicaiApp = 2020 == ChannelUtils.getChannel(context);

			FolderItem folderItem = (FolderItem) cellItem;
			CellItem child = new CellItem();
			// Channel 2020 selects cell type 40, the luck title and the ic_try icon. Any other
			// channel gets type 33, the app center title and the icon the registry gives for
			// topapp.
			child.setCellType(CellTypes.withFlags(isLicaiApp ? 40 : 33));
			child.setTitle(isLicaiApp ? context.getString(R.string.launcher_cell_luck) : context.getString(R.string.launcher_cell_appcenter));
			//添加icon图标
			child.setSpanX(2);
			child.setSpanY(2);
			child.setCellX(0);
			child.setCellY(0);
			String iconConfigPath = isLicaiApp ? "ic_try" : ItemTypeRegistry.getIconNameByKey("topapp");
			// An empty icon name is kept as it is. Otherwise it becomes an asset URI for the name
			// plus .png, so ic_try becomes the asset ic_try.png.
			child.setIconRes(TextUtils.isEmpty(iconConfigPath) ? iconConfigPath : WpWidgetItem.assetIconUri(iconConfigPath + ".png"));
			child.setContainer(folderItem.getCellId());
			child.setGravity(BitMasks.defaultValue());
			child.setPackedColor(0xFFFFFF);
			// The tag is the registry key for id 33 in both channel cases, even when the cell type
			// is 40.
			child.setTag(ItemTypeRegistry.getKeyById(33));
			new ItemDbTask(model, child, ItemDbTask.ACTION_SAVE).run();

			folderItem.addChild(child);
		}
		model.runDeferred(new BindItemAddedTask(this, cellItem));
	}

	;
}
