package com.lansavik.general;

/** {@link AppStorage}'s root under another name. */
public class AppDirs {

	public static final String BASE_PATH = AppStorage.ROOT_DIR;
}
