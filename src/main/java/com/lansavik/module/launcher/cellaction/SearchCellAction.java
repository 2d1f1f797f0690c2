/*
 * Opens the injected search popup host when the cell is tapped, and reports the tap as handled
 * only if that host was injected.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.popup.PopupHost;

public class SearchCellAction extends BaseCellAction {

    @Inject(moduleName = "search")
    private PopupHost searchManager;

    public SearchCellAction(Activity activity) {
        super(activity);
        // Injection runs right after super, so the field is set before handle can run. If nothing
        // is injected, the field stays null and handle returns false.
        ModuleOperator.injectFields(this);
    }

    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        boolean handled = false;
        if (searchManager != null) {
            searchManager.canShow(getActivity());
            handled = true;
        }

        return handled;
    }
}
