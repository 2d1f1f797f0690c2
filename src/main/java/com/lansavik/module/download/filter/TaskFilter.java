package com.lansavik.module.download.filter;

/**
 * The kind of download tasks a manager screen opens on: one resource type (121 theme, 122
 * wallpaper, 123 lock-screen paper, 124 apk, 126 ring, ...), or 0 for all.
 */
public class TaskFilter {

	final int type;

	TaskFilter(int type) {
		this.type = type;
	}
}
