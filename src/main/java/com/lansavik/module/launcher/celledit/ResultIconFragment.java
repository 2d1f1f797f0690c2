/*
 * Search-result version of the icon grid. Pulling from the end notifies the activity when the last
 * item shows, and the tip text reports the result count. The choose item is retitled OK, is
 * enabled only when an item is selected, and finishes with the selected icon's URL.
 */
package com.lansavik.module.launcher.celledit;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.wp.homelauncher.R;

import java.util.List;

public class ResultIconFragment extends CommonIconFragment {
    @Override
    protected void initData() {
        super.initData();
        PullToRefreshGridView gridView = (PullToRefreshGridView) loadingView.getDataView();
        // Only pull-from-end is enabled. The host activity must implement
        // OnLastItemVisibleListener, or this cast fails.
        gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        gridView.setOnLastItemVisibleListener((PullToRefreshBase.OnLastItemVisibleListener) getActivity());
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        // The title is changed after the base class has inflated the menu, since the item only
        // exists from then on.
        menu.getItem(R.id.menu_choose).setTitle(getString(R.string.global_ok));
    }

    @Override
    public void showIcons(List<LinkInfo> icons, boolean replace) {
        super.showIcons(icons, replace);
        // The count is taken after super has replaced or appended the icons, so it covers every
        // icon in the adapter.
        setTipText(getString(R.string.launcher_icon_search_result, adapter.getCount()));
    }

    @Override
    public boolean onPrepareMenu(Menu menu) {
        // With no grid or no selection, the choose item is disabled and noChoose is set. This
        // always returns true without calling super.
        if (null == gridView || hasSelection() == 0) {
            menu.getItem(R.id.menu_choose).setEnabled(false);
            noChoose = true;
        } else {
            menu.getItem(R.id.menu_choose).setEnabled(true);
        }
        return true;
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_choose) {
            // Choose is consumed even without a selection, so the base handler never sees this
            // item.
            if (hasSelection() > 0) {
                int position = getSelectedPosition();
                finishWithPath(adapter.getItem(position).getUrl());
            }
            return true;
        } else {
            return super.onItemSelected(item);
        }
    }
}
