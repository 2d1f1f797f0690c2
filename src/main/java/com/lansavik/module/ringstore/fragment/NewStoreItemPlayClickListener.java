/*
 * Handles the play button of a ring row in NewStoreFragment. A toast is shown when the ring has no
 * saved path or its file is gone, and in the second case the downloaded list is also refreshed.
 * Otherwise playback is toggled through RingManager.
 */
package com.lansavik.module.ringstore.fragment;

import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.modules.file.model.FileEntry;

class NewStoreItemPlayClickListener extends ClickPositionListener {

    final NewStoreFragment owner;

    NewStoreItemPlayClickListener(NewStoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        FileEntry item = owner.ringList.get(position);
        if (TextUtils.isEmpty(item.getFileSavePath())) {
            owner.showToastResId(AppStoreResourceIds.ring_store_can_not_play);
        } else if (!owner.isRingFileExisting(item)) {
            // A missing file also reloads the list from the downloaded rings.
            owner.showToastResId(AppStoreResourceIds.ring_store_ring_not_exist);
            //从已下载刷新一次
            owner.refreshDownloadedRings();
        } else if (owner.ringList == null || owner.ringList.size() <= position) {
            // Positions outside the ring list get the same "can not play" toast as a ring without
            // a path.
            owner.showToastResId(AppStoreResourceIds.ring_store_can_not_play);
        } else {
            //播放铃声
            RingManager.togglePlayback(item);
        }
    }
}
