package com.lansavik.shua.stats;

import com.google.gson.annotations.SerializedName;

import java.util.Hashtable;

/**
 * Gson shape of the store file: the next record id and the table mapping ids to records.
 */
public class StoreSnapshot {

	@SerializedName("fb")
	public long lastId;

	@SerializedName("gg")
	public Hashtable<Long, StatRecord> records;
}
