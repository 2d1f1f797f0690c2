/*
 * Shows the fragment's delete dialog for the tapped row, passing its adapter position and
 * DownloadInfo; a null entry at that position is ignored.
 */
package com.lansavik.module.download;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;

/**
 *  点击列表项删除按钮
 */
class DownloadingItemMenuListener extends ClickPositionListener {
    final DownloadingFragment fragment;

    DownloadingItemMenuListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        DownloadInfo item = fragment.adapter.items.get(position);
        if(item != null) {
            fragment.showDeleteDialog(position, item);
        }
    }
}
