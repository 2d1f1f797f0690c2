/*
 * Holds a server reply parsed by Gson: the JSON key "msg" fills message and "Flag" fills flag.
 */
package com.lansavik.module.usercenter.models;

import com.google.gson.annotations.SerializedName;

public class ApiResult {
	@SerializedName("msg")
	private String message;

	@SerializedName("Flag")
	private int flag;

	public String getMessage() {
		return message;
	}

	public int getFlag() {
		return flag;
	}
}
