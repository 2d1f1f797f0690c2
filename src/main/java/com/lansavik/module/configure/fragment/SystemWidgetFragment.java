/*
 * Shows system widgets in a grid on the shared widget-select layout. initData injects the
 * "launcher" field, reads the default display's metrics into dm, starts a SystemWidgetLoadTask,
 * then finds the grid, builds a SystemWidgetAdapter over the widgets list, and installs a
 * SystemWidgetItemClickListener.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.util.DisplayMetrics;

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

public class SystemWidgetFragment extends BaseWpFragment {
    WpGridView widgetGrid;

    ViewHolderListAdapter widgetAdapter;

    @Inject(moduleName = "launcher")
    LauncherModule launcherService;

    /**
     * Handed to the adapter by reference; the load task receives the fragment itself.
     */
    ArrayList<LauncherItem> widgets = new ArrayList<LauncherItem>();

    /**
     * A fresh DisplayMetrics holds zeros until initData fills it from the default display.
     */
    private DisplayMetrics dm = new DisplayMetrics();

    Context context = null;

    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_widget_select;
    }

    @Override
    protected void initData() {
        ModuleOperator.injectFields(this, SystemWidgetFragment.class);
        // Metrics are filled before the load task starts, so they are already set when it runs.
        getWpActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        loadWidgets();
        widgetGrid = (WpGridView) findView(ViewIdResources.grid_widgets);

        widgetAdapter = new SystemWidgetAdapter(this, getWpActivity(), widgets, LayoutResources.item_widget);
        widgetGrid.setOnItemClickListener(new SystemWidgetItemClickListener(this));
    }

    private void loadWidgets() {
        new SystemWidgetLoadTask(this).start();
    }
}
