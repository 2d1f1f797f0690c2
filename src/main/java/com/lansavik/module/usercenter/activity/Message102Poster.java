/*
 * When run, posts a CoinReward carrying code 102 and the UserInfo given at construction to the bus
 * from BusProvider.getInstance(). A new reward object is built on every run.
 */
package com.lansavik.module.usercenter.activity;

import com.lansavik.general.utils.BusProvider;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.coin.reward.CoinReward;

class Message102Poster implements Runnable {
    final AbsUserCenterActivity activity;
    final UserInfo event;

    Message102Poster(AbsUserCenterActivity activity, UserInfo event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // The code goes to CoinReward unchanged. The sibling posters use 100 and 101 instead.
        CoinReward reward = new CoinReward(102, event);
        BusProvider.getInstance().post(reward);
    }
}
