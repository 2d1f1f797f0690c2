/*
 * Base for local grid pages: it only supplies the grid layout and an empty initData, and
 * subclasses must implement loadData, which nothing here calls.
 */
package com.lansavik.module.store;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.module.appstore.LayoutIds;

/**
 * 本地列表
 */
public abstract class BaseLocalFragment extends BaseWpFragment {

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_store_local_grid;
    }

    @Override
    protected void initData() {

    }

    protected abstract void loadData();
}
