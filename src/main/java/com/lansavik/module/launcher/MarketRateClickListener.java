/*
 * Handles the rating banner's two buttons, building the store link from the running activity's
 * package name.
 */
package com.lansavik.module.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansavik.baseui.view.BottomBannerListener;
import com.lansavik.modules.apps.AppListState;

/**
 * The rating banner: its action opens this app's page in the store; both return false, so the
 * banner closes.
 */
class MarketRateClickListener implements BottomBannerListener {
    final AppListState promptState;
    final Activity activity;

    MarketRateClickListener(AppListState promptState, Activity activity) {
        this.promptState = promptState;
        this.activity = activity;
    }

    @Override
    public boolean onClose(View view) {
        return false;
    }

    @Override
    public boolean onAction(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            // With no app that handles market uris, the exception is only printed, and the banner
            // still closes.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
