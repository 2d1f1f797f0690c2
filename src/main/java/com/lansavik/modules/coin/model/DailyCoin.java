/*
 * Daily coin record: Gson fills the coin count from the JSON key "goldnum" and its date string
 * from "coindate".
 */
package com.lansavik.modules.coin.model;

import com.c.b.a.a.c_2;
import com.c.b.a.a.m;
import com.google.gson.annotations.SerializedName;

/**
 * 每日金币
 * */
@m(a = "dailycoin")
public class DailyCoin {

	@c_2(a = "goldnum")
	@SerializedName("goldnum")
	public int coins;

	@c_2(a = "coindate")
	@SerializedName("coindate")
	public String date;

}
