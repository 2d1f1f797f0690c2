/*
 * Parses a plugin file name of the form md5_version with an optional extension.
 */
package com.lansavik.plugin;

public class PluginFileName {

	public final String md5;
	public final int version;

	/**
	 * "ab12_3.apk" loses ".apk" and splits at the last underscore into md5 "ab12" and version 3. A
	 * non-numeric version throws NumberFormatException.
	 */
	public PluginFileName(String name) {
		int index = name.lastIndexOf(".");
		if (index != -1) {
			name = name.substring(0, index);
		}
		int index2 = name.lastIndexOf("_");
		if (index2 == -1) {
			throw  new IllegalArgumentException("file name must be {md5}_{version}. " + name);
		}
		md5 = name.substring(0, index2);
		version = Integer.parseInt(name.substring(index2 + 1));
	}
}
