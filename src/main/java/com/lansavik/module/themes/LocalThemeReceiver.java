/*
 * Broadcast receiver that reloads the local theme list on each broadcast, skipping the reload once
 * the fragment is no longer attached to an activity.
 */
package com.lansavik.module.themes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;

class LocalThemeReceiver extends BroadcastReceiver {

    final LocalThemeFragment fragment;

    LocalThemeReceiver(LocalThemeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.getSecondaryLogger().debug();
        if (fragment.getActivity() != null) {
            fragment.loadData();
        }
    }
}
