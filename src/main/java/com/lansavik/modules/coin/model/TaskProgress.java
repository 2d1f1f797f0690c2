/*
 * Serializable progress record for a task, holding a coin amount, a date string and a count. The
 * fields are package-private, so code in the same package can also set them directly, without the
 * setters.
 */
package com.lansavik.modules.coin.model;

import java.io.Serializable;

/**
 * 
 * 任务进度
 * 
 */
public class TaskProgress implements Serializable{

	int coins;
	String date;
	int count;
	
	public void setCoins(int coins) {
		this.coins = coins;
	}
	public int getCoins() {
		return coins;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getCount() {
		return count;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getDate() {
		return date;
	}
	
}
