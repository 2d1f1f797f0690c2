/*
 * Ring store screen that counts as ready to initialise only when the launching intent carries a
 * ring type. It then builds three pager tabs for saved local rings, hot free rings and newest
 * rings. Each fragment gets that same type in its arguments, plus its own price and order values.
 * Fragments register themselves through setCurrentFragment so that back presses can be routed to
 * them. Leaving the screen stops preview playback, and destroying it releases the shared ring
 * manager state.
 */
package com.lansavik.module.ringstore.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.ringstore.fragment.BaseRingFragment;
import com.lansavik.module.ringstore.fragment.LocalRingFragment;
import com.lansavik.module.ringstore.fragment.NewStoreFragment;
import com.lansavik.module.ringstore.manager.RingManager;

public class RingStoreActivity extends BaseWpPagerActivity implements RingFragmentHost {


    private BaseRingFragment currentFragment;

    @Override
    protected boolean shouldInit() {
        Intent intent = getIntent();
        if (intent.hasExtra("com.lansavik.modules.ringstore.RING_TYPE")) {
            return true;
        }
        return false;
    }

    @Override
    protected void initViews() {
        this.setWpLayoutEnabled(false);
        super.initViews();
        ModuleOperator.inject(this);
        this.setTitle(AppStoreResourceIds.ring_store_select_tittle);
        Intent intent = getIntent();
        // 343 is used only when the extra is absent; the value is copied unchanged into every
        // tab's arguments.
        int stype = intent.getIntExtra("com.lansavik.modules.ringstore.RING_TYPE", 343);
        Bundle localArgs = new Bundle();
        localArgs.putInt("com.lansavik.modules.ringstore.RING_TYPE", stype);
        addPage(AppStoreResourceIds.ring_store_local_save, new LocalRingFragment(), localArgs);

        Bundle hotFreeArgs = new Bundle();
        hotFreeArgs.putInt("com.lansavik.modules.ringstore.RING_TYPE", stype);
        // The two store tabs differ only in these values: price 0 with order hot here, price -1
        // with order new below.
        hotFreeArgs.putInt("ring_price", 0);
        hotFreeArgs.putString("ring_order", "hot");
        addPage(AppStoreResourceIds.ring_store_hot_free, new NewStoreFragment(), hotFreeArgs);

        Bundle latestOnsaleArgs = new Bundle();
        latestOnsaleArgs.putInt("com.lansavik.modules.ringstore.RING_TYPE", stype);
        latestOnsaleArgs.putInt("ring_price", -1);
        latestOnsaleArgs.putString("ring_order", "new");
        addPage(AppStoreResourceIds.ring_store_new_onsale, new NewStoreFragment(), latestOnsaleArgs);

        checkNetworkRes(AppStoreResourceIds.global_net_error);

        StatsReporter.getInstance().ringtoneMarketShow();
    }

    @Override
    public void setCurrentFragment(BaseRingFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null && !currentFragment.handleBack()) {
            super.onBackPressed();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        RingManager.stopPlayback();
    }

    @Override
    protected void onDestroy() {
        // Cancels any ring load task, drops the cached ring list and frees the media player.
        super.onDestroy();
        RingManager.release();
    }
}
