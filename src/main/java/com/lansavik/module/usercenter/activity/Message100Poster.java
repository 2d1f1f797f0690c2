/*
 * When run, posts a CoinReward carrying code 100 and the UserInfo given at construction to the bus
 * from BusProvider.getInstance(). A new reward object is built on every run.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.general.utils.BusProvider;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.coin.reward.CoinReward;

class Message100Poster implements Runnable {
    final AbsUserCenterActivity activity;
    final UserInfo event;

    Message100Poster(AbsUserCenterActivity activity, UserInfo event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // The code goes to CoinReward unchanged. The sibling posters differ only in this value.
        CoinReward reward = new CoinReward(100, event);
        BusProvider.getInstance().post(reward);
    }
}
