/*
 * Routes a tap to the injected "configure" AppManager by calling its resume with the activity;
 * without that module the tap is reported unhandled.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.launcher.model.CellItem;

public class ConfigureCellAction extends BaseCellAction {

    @Inject(moduleName = "configure")
    private AppManager configure;

    public ConfigureCellAction(Activity activity) {
        super(activity);
        // Fills the @Inject field; configure may remain null, which handle checks before use.
        ModuleOperator.injectFields(this);
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = false;
        if (configure != null) {
            res = true;
            configure.resume(getActivity());
        }
        return res;
    }


}
