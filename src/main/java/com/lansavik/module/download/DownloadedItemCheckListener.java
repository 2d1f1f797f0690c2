/*
 * Expands or collapses a group header in the downloaded list. Tapping a header flips its expanded
 * flag and inserts or removes that category's items right after it in the adapter.
 */
package com.lansavik.module.download;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 点击下载项时(展开或收起)
 */
class DownloadedItemCheckListener extends ClickPositionListener {
    final DownloadedFragment fragment;

    DownloadedItemCheckListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes fragment.items, the header list; out-of-range taps are ignored.
        if(position < 0 || position >= fragment.items.size()) {
            return;
        }
        DownloadInfo totalInfo = fragment.items.get(position);
        int type = totalInfo.getCategory();
        CopyOnWriteArrayList<DownloadInfo> infos = fragment.itemsByType.get(type);
        // An empty or missing category is left alone, so its header flag never flips.
        if(infos == null || infos.isEmpty()) {
            return;
        }
        totalInfo.setExpanded(!totalInfo.isExpanded());
        if(totalInfo.isExpanded()) {
            fragment.adapter.addTasksAfter(position, infos);
        } else {
            fragment.adapter.removeTasksAfter(position, infos);
        }
    }
}
