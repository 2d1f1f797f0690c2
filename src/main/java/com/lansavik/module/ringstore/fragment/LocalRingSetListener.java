/*
 * Card-click handler that stores the tapped local ring for the fragment's ringType, refreshes the
 * lock screen and finishes the activity.
 */
package com.lansavik.module.ringstore.fragment;

import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.file.model.FileEntry;

import java.util.ArrayList;

class LocalRingSetListener extends ClickPositionListener {
    final LocalRingFragment fragment;
    LocalRingSetListener(LocalRingFragment param) {
        fragment = param;
    }

    @Override
    public void onItemClick(View view, int position) {
        if(position >= 0 && position < fragment.ringList.size()){
            FileEntry entry = fragment.ringList.get(position);
            // An entry whose name equals the default-ring string skips the file checks, so it can
            // be set without a save path.
            boolean valid = entry.getName().equals(fragment.getString(AppStoreResourceIds.ring_store_ring_default));
            if (!valid && (TextUtils.isEmpty(entry.getFileSavePath()) || !fragment.isRingFileExisting(entry))) {
                fragment.showToastResId(AppStoreResourceIds.ring_store_ring_not_exist);
                fragment.ringList.remove(position);
                fragment.ringAdapter.updateItems(new ArrayList<FileEntry>(fragment.ringList), position);
            } else {
                // Clearing the selection first leaves only this entry checked. The list slot is
                // reset to the same object, and the adapter gets a copy of the list.
                fragment.ringAdapter.clearSelection();
                entry.setChecked(true);
                fragment.ringList.set(position, entry);
                fragment.ringAdapter.updateItems(new ArrayList<FileEntry>(fragment.ringList), position);
                // If configure is missing, nothing is stored, but the lock screen still refreshes
                // and the activity still finishes.
                if(null != fragment.configRef) {
                    fragment.configRef.setAppItem(entry, fragment.ringType);
                }
                fragment.refreshLockScreen();
                fragment.finishActivity();
            }
        }

    }
}
