/*
 * Forwards a tap on the theme cell to the injected themes module by calling isThemeApplied with
 * the activity and the value 1. The boolean it returns is not used.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.graphics.Rect;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.theme.ThemeActions;

/**
 * 主题的点击Action
 *
 */
public class ThemeCellAction extends BaseCellAction {

    @Inject(moduleName = "themes")
    private ThemeActions themeManager;
    
    public ThemeCellAction(Activity activity) {
        super(activity);
        ModuleOperator.injectFields(this);
    }

    @Override
    public boolean handle(CellItem item, int dropPosition, CellView data, Rect pos) {
        boolean handled = false;
        // The tap counts as handled whenever the module exists, whatever isThemeApplied returns.
        // Without the module, false is returned and no call is made.
        if (themeManager != null) {
            themeManager.isThemeApplied(getActivity(), 1);
            handled = true;
        }
        
        return handled;
    }
}
