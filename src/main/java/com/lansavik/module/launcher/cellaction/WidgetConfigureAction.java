/*
 * Reacts to a tap on a widget cell by calling clearData on the module looked up under "configure".
 * This happens only when the cell is a WidgetCellView whose widget has not loaded.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.WidgetCellView;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.launcher.model.CellItem;

public class WidgetConfigureAction extends BaseCellAction {

    private AppManager widgetConfigurator;

    public WidgetConfigureAction(Activity activity) {
        super(activity);
        // The module is looked up once, at construction. handle tolerates a null result by
        // skipping the call.
        widgetConfigurator = ModuleOperator.getModule("configure",
                AppManager.class);
    }

    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        if (data instanceof WidgetCellView && !((WidgetCellView)data).isWidgetLoaded() && widgetConfigurator != null) {
            widgetConfigurator.clearData(getActivity());
        }
        // True is returned in every case, even when nothing was called. consumesTouch still
        // reports false.
        return true;
    }

    @Override
    public boolean consumesTouch() {
        return false;
    }
}
