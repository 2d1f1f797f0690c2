/*
 * Expands or collapses a category header in the downloading list. It flips the header's expanded
 * flag and inserts or removes the category's tasks after the header row.
 */
package com.lansavik.module.download;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;

import java.util.concurrent.CopyOnWriteArrayList;

class DownloadingItemCheckListener extends ClickPositionListener {
    final DownloadingFragment fragment;

    DownloadingItemCheckListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes fragment.displayedItems; out-of-range taps are ignored.
        if(position >= 0 && position < fragment.displayedItems.size()) {
            DownloadInfo totalInfo = fragment.displayedItems.get(position);
            // The flag is flipped first, and its new value decides between adding and removing the
            // rows.
            totalInfo.setExpanded(!totalInfo.isExpanded());
            int type = totalInfo.getCategory();
            CopyOnWriteArrayList<DownloadInfo> infos = fragment.itemsByType.get(type);

            if(totalInfo.isExpanded()) {
                fragment.adapter.addTasksAfter(position, infos);
            } else {
                fragment.adapter.removeTasksAfter(position, infos);
            }
        }
    }
}
