/*
 * Acts as the discover provider for the app store. isReady starts one of two activities, chosen by
 * whether the app's channel id is in a small set, and returns whether the start succeeded. Channel
 * ids in the set open the lucky-app screen; all others open the regular store screen.
 */
package com.lansavik.module.appstore.c;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;

import com.lansavik.general.ChannelUtils;
import com.lansavik.module.appstore.activity.AppStoreActivity;
import com.lansavik.module.appstore.activity.LuckyAppActivity;
import com.lansavik.modules.discover.DiscoverProvider;

public class AppStoreEntry implements DiscoverProvider {

    /**
     * Only the presence of a key is checked; the stored value is never read.
     */
    private SparseIntArray luckyVersions = new SparseIntArray();

    public AppStoreEntry() {
        luckyVersions.put(2020, 1);
    }

    @Override
    public boolean isReady(@NonNull Context context) {
        // For example, channel id 2020 opens LuckyAppActivity. In either branch, a failed start
        // prints the stack trace and returns false.
        if (isLuckyVersion(context)) {
            final Intent intent = new Intent(context, LuckyAppActivity.class);
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            final Intent intent = new Intent(context, AppStoreActivity.class);
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public boolean isLuckyVersion(Context context) {
        return luckyVersions.indexOfKey(ChannelUtils.getChannelId(context)) >= 0;
    }
}
