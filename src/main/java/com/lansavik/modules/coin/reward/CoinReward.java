/*
 * Pairs a coin amount with the user it belongs to; both fields are public and can be reassigned.
 */
package com.lansavik.modules.coin.reward;

import com.lansavik.modules.coin.model.UserInfo;

public class CoinReward {

    public int coins;
    public UserInfo user;

    public CoinReward(int coins, UserInfo user) {
        this.coins = coins;
        this.user = user;
    }
}
