/*
 * Calls one of two methods on the injected torch module on each tap, choosing by the module's
 * pending count. Tapping the cell does not consume the touch.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.sync.SyncModule;

/**
 * 默认的手电筒的扩展实现
 *
 */
public class TorchCellAction extends BaseCellAction {

    @Inject(moduleName = "torch")
    private SyncModule torchController;

    public TorchCellAction(Activity activity) {
        super(activity);
        ModuleOperator.injectFields(this);
    }

    @Override
    public boolean consumesTouch() {
        return false;
    }

    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        boolean handled = false;
        if (torchController != null) {
            // A pending count of exactly 0 leads to sync. Any other count, including a negative
            // one, leads to clearCache.
            if (torchController.getPendingCount() == 0) {
                torchController.sync();
            } else {
                torchController.clearCache();
            }
            handled = true;
        }
        return handled;
    }

}
