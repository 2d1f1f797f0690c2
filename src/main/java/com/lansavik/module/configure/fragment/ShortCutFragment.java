/*
 * Shows shortcut items in a grid on the shared widget-select layout. initData injects the
 * "launcher" field, starts a ShortCutLoadTask, looks up the grid, builds a ShortCutAdapter over
 * the widgets list, and installs a ShortCutItemClickListener.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.baseui.adapter.ViewHolderListAdapter;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.wp8.WpGridView;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.LauncherItem;
import com.lansavik.modules.launcher.LauncherModule;

import java.util.ArrayList;

public class ShortCutFragment extends BaseWpFragment {

    WpGridView widgetGrid;

    ViewHolderListAdapter widgetAdapter;

    @Inject(moduleName = "launcher")
    LauncherModule launcherService;

    /**
     * Handed to the adapter by reference; the load task receives the fragment itself.
     */
    ArrayList<LauncherItem> widgets = new ArrayList<LauncherItem>();

    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_widget_select;
    }

    @Override
    protected void initData() {
        // Injection runs before the load task starts, so launcherService is already set by then.
        ModuleOperator.injectFields(this, ShortCutFragment.class);

        loadWidgets();
        widgetGrid = (WpGridView) findView(ViewIdResources.grid_widgets);

        widgetAdapter = new ShortCutAdapter(this, getWpActivity(), widgets, LayoutResources.item_widget);
        widgetGrid.setOnItemClickListener(new ShortCutItemClickListener(this));
    }

    private void loadWidgets() {
        new ShortCutLoadTask(this).start();
    }
}
