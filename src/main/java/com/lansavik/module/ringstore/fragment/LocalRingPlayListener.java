/*
 * Play-button handler for LocalRingFragment's list. For a valid position it toggles playback, or
 * it drops the item when its file is gone.
 */
package com.lansavik.module.ringstore.fragment;

import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.modules.file.model.FileEntry;

import java.util.ArrayList;

class LocalRingPlayListener extends ClickPositionListener {
    final LocalRingFragment fragment;
    LocalRingPlayListener(LocalRingFragment param){
        fragment = param;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Out-of-range positions are ignored. ringList must be non-null here, because size() is
        // read first.
        if(position >= 0 && position < fragment.ringList.size()) {
            FileEntry item = fragment.ringList.get(position);
            if (TextUtils.isEmpty(item.getFileSavePath())) {
                fragment.showToastResId(AppStoreResourceIds.ring_store_can_not_play);
            } else if(!fragment.isRingFileExisting(item)) {
                fragment.showToastResId(AppStoreResourceIds.ring_store_ring_not_exist);
                // The item is removed from the shared ringList, and the adapter gets a copy of the
                // list plus the removed position.
                fragment.ringList.remove(position);
                fragment.ringAdapter.updateItems(new ArrayList<FileEntry>(fragment.ringList), position);
            } else if(fragment.ringList != null && fragment.ringList.size() > position) {
                RingManager.togglePlayback(item);
            } else {
                fragment.showToastResId(AppStoreResourceIds.ring_store_can_not_play);
            }
        }
    }
}
