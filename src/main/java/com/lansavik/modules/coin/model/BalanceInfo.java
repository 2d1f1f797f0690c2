/*
 * Serializable holder for a balance that Gson reads from the JSON key "balance"; it offers only a
 * getter.
 */
package com.lansavik.modules.coin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceInfo implements Serializable {

    @SerializedName("balance")
    private int balance;

    public int getBalance() {
        return balance;
    }
}
