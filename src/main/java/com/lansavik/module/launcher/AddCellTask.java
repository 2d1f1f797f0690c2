/*
 * Adds a widget-style tile of a given cell type in the background, either fresh or copied from a
 * supplied CellItem. addCell sizes it with getCellSpan, adjusts its gravity through
 * applyCellLayout and fills a missing title and app name from the task's title. It then finds free
 * space and passes the item to the launcher model's addWpWidget. A cell type of -1 or a missing
 * launcher returns false without changes, and onResultReceived shows a toast only on true.
 */
package com.lansavik.module.launcher;

import android.text.TextUtils;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.general.async.BackgroundTask;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.model.WpWidgetItem;
import com.lansavik.modules.launcher.registry.ItemTypeRegistry;
import com.wp.homelauncher.R;

class AddCellTask extends BackgroundTask {

    final LauncherItemAdder owner;
    /**
     * Registry type id; it drives the span, icon name, tag and the special cases for types 17 and
     * 3.
     */
    private int cellType;
    private String title;
    private CellItem cellItem;

    @Override
    protected void onResultReceived(Object result, Exception error) {
        showSuccessToast((Boolean)result, error);
    }

    @Override
    protected Object computeInBackground() {
        return addCell();
    }

    AddCellTask(LauncherItemAdder owner,int type, String title, CellItem cellItem) {
        this.owner = owner;
        this.cellType = type;
        this.title = title;
        this.cellItem = cellItem;
    }

    protected Boolean addCell() {
        if (cellType == -1)
            return false;

        WpLauncher l = owner.getLauncher();
        if (l == null) {
            return false;
        }

        WpWidgetItem wci;
        if (cellItem == null) {
            wci = new WpWidgetItem();
        } else {
            wci = new WpWidgetItem(cellItem);
        }

        // A copied item that already has a cell type keeps it; only type 0 takes the task's type
        // through CellTypes.withFlags.
        if (wci.getCellType() == 0) {
            wci.setCellType(CellTypes.withFlags(cellType));
        }
        int[] span = this.getCellSpan();
        wci.setSpanX(span[0]);
        wci.setSpanY(span[1]);
        // Only one-column tiles are given setEnabled(0); wider tiles keep their value, so a copied
        // item keeps its own.
        if (span[0] == 1) {
            wci.setEnabled(0);
        }
        wci.setGravity(BitMasks.defaultValue());
        this.applyCellLayout(wci);

        // A title or app name carried by a copied item takes precedence over the task's title.
        if (TextUtils.isEmpty(wci.getTitle())) {
            wci.setTitle(this.title);
        }
        if (TextUtils.isEmpty(wci.getAppName())) {
            wci.setAppName(this.title);
        }
        wci.setPackedColor(0xFFFFFF);

        int[] point = new int[]{-1, -1};
        if (!l.getCellLayout().findFreeSpaceInMap(wci.getSpanX(), wci.getSpanY(), point)) {
            Logger.getMainLogger().warn("add app but no space found ???");
            return false;
        } else {
            wci.setCellX(point[0]);
            wci.setCellY(point[1]);
            wci.setIconType(0);
            String imName = ItemTypeRegistry.getIconNameByTypeId(cellType);
            // The asset icon is the registry icon name plus ".png". It is skipped for items whose
            // type id is 3 and when the registry gives no name.
            if (wci.getCellTypeId() != 3 &&
                    !TextUtils.isEmpty(imName)) {
                wci.setIconRes(WpWidgetItem.assetIconUri(imName + ".png"));
            }
            wci.setTag(ItemTypeRegistry.getKeyById(cellType));

            // Type 17 gets a fixed clock content id. Type 3 replaces any title set above with the
            // folder string.
            if (cellType == 17) {
                wci.setContentId("clock:///android_asset/clock/apparent.zip");
            } else if (cellType == 3) {
                // folder tiles get the default folder title
                wci.setTitle(owner.context.getString(R.string.launcher_cell_folder));
            }

            LauncherModel ldm = LauncherAppState.getInstance().getLauncherModel();
            ldm.addWpWidget(wci);
        }
        return true;
    }




    /**
     * Only items with type id 4 change: their gravity becomes BitMasks.withLowByte(gravity, 1).
     * All others keep the default gravity set just before the call.
     */
    private void applyCellLayout(CellItem ci) {
        if (ci.getCellTypeId() == 4) {
            int lay = ci.getGravity();
            ci.setGravity(BitMasks.withLowByte(lay, 1));
        }
    }

    /**
     * Returns {spanX, spanY}: 2x2 for the listed types, 4x2 for type 4, and 1x1 for any other
     * type. For example, type 17 gives {2, 2} and type 4 gives {4, 2}.
     */
    private int[] getCellSpan() {
        int spanX = 1;
        int spanY = 1;
        // these types are placed as 2x2 tiles, type 4 as a 4x2 tile
        if (cellType == 9 ||
                cellType == 17 ||
                cellType == 3 ||
                cellType == 39 ||
                cellType == 33 ||
                cellType == 128 ||
                cellType == 5 ||
                cellType == 6 ||
                cellType == 41 ||
                cellType == 37) {
            spanX = 2;
            spanY = 2;
        } else if (cellType == 4) {
            spanX = 4;
            spanY = 2;
        }
        return new int[]{spanX, spanY};
    }

    protected void showSuccessToast(Boolean result, Exception error) {
        if (result != null && result) {
            String template = owner.context.getString(R.string.launcher_add_cell_success, title);
            WpToast.createToast(owner.context, template, 0).show();
        }
    }

}
