/*
 * Opens a delete confirmation for the tapped row by passing its adapter position and DownloadInfo
 * to the fragment's confirmDelete; a null entry is skipped.
 */
package com.lansavik.module.download;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;

/**
 * 点击删除菜单按钮
 */
class DownloadedItemMenuListener extends ClickPositionListener {
    final DownloadedFragment fragment;

    DownloadedItemMenuListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        DownloadInfo info = fragment.adapter.items.get(position);
        if(info != null) {
            fragment.confirmDelete(position, info);
        }
    }
}
