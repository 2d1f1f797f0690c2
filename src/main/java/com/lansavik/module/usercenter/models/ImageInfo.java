/*
 * A serializable holder that Gson fills from the JSON keys "pic" and "path".
 */
package com.lansavik.module.usercenter.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable{
	@SerializedName("pic")
	public String pic;
	@SerializedName("path")
	public String path;

}
